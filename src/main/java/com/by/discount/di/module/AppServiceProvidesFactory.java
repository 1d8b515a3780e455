/*
 * Creates DataRepository by pulling an ApiService, a RealmStore and a UserInfoStore from three
 * providers and handing them to AppModule.provideAppService. repositoryProvider yields the
 * ApiService, serviceProvider yields the RealmStore and clientProvider yields the UserInfoStore.
 * The factory holds no instance of its own.
 */
package com.by.discount.di.module;

import com.by.discount.json.ApiService;
import com.by.discount.repository.DataRepository;
import com.by.discount.storage.RealmStore;
import com.by.discount.user.UserInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppServiceProvidesFactory implements Factory<DataRepository> {

  private final AppModule module;

  private final Provider<ApiService> repositoryProvider;

  private final Provider<RealmStore> serviceProvider;

  private final Provider<UserInfoStore> clientProvider;

  public AppServiceProvidesFactory(AppModule module,
      Provider<ApiService> repositoryProvider, Provider<RealmStore> serviceProvider,
      Provider<UserInfoStore> clientProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  public static AppServiceProvidesFactory create(AppModule module,
      Provider<ApiService> repositoryProvider, Provider<RealmStore> serviceProvider,
      Provider<UserInfoStore> clientProvider) {
    return new AppServiceProvidesFactory(module, repositoryProvider, serviceProvider, clientProvider);
  }

  public static DataRepository proxyProvideAppService(AppModule instance,
      ApiService apiService, RealmStore realmStore, UserInfoStore userInfoStore) {
    return Preconditions.checkNotNull(instance.provideAppService(apiService, realmStore, userInfoStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataRepository get() {
    // The providers are resolved left to right in argument order: ApiService, then RealmStore,
    // then UserInfoStore. The module builds a new DataRepository from them, and a null result
    // raises NullPointerException.
    return proxyProvideAppService(module, repositoryProvider.get(), serviceProvider.get(), clientProvider.get());
  }
}
