/*
 * Binds the json ApiService interface to an ApiServiceImpl from the provider through
 * AppModule.provideRepository, which returns its argument as is. The result is the type that
 * AppServiceProvidesFactory's repositoryProvider supplies to DataRepository. A null result raises
 * NullPointerException.
 */
package com.by.discount.di.module;

import com.by.discount.json.ApiService;
import com.by.discount.json.ApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProvidesFactory implements Factory<ApiService> {

  private final AppModule module;

  private final Provider<ApiServiceImpl> provider;

  public RepositoryProvidesFactory(AppModule module, Provider<ApiServiceImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RepositoryProvidesFactory create(AppModule module,
      Provider<ApiServiceImpl> provider) {
    return new RepositoryProvidesFactory(module, provider);
  }

  public static ApiService proxyProvideRepository(AppModule instance,
      ApiServiceImpl apiServiceImpl) {
    return Preconditions.checkNotNull(instance.provideRepository(apiServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiService get() {
    return proxyProvideRepository(module, provider.get());
  }
}
