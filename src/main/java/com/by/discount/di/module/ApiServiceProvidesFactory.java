/*
 * Builds the network ApiService by passing a Retrofit from the injected provider to
 * NetworkModule.provideApiService. That method has Retrofit create a proxy implementing the
 * interface. This factory keeps no instance, so each get asks the provider again and calls the
 * module again.
 */
package com.by.discount.di.module;

import com.by.discount.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvidesFactory implements Factory<ApiService> {

  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ApiServiceProvidesFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ApiServiceProvidesFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new ApiServiceProvidesFactory(module, provider);
  }

  public static ApiService proxyProvideApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiService get() {
    // The provider is resolved before the module method runs, so a failure while building Retrofit
    // surfaces here first.
    return proxyProvideApiService(module, provider.get());
  }
}
