/*
 * Binds app-wide singletons. It binds the App given at construction, and it maps the json
 * ApiService, RealmStore and UserInfoStore interfaces to their Impl classes. DataRepository then
 * receives all three together. Each interface binding returns its argument unchanged, so a caller
 * asking for the interface gets whatever instance Dagger builds for the Impl.
 */
package com.by.discount.di.module;

import com.by.discount.app.App;
import com.by.discount.json.ApiService;
import com.by.discount.json.ApiServiceImpl;
import com.by.discount.repository.DataRepository;
import com.by.discount.storage.RealmStore;
import com.by.discount.storage.RealmStoreImpl;
import com.by.discount.user.UserInfoStore;
import com.by.discount.user.UserInfoStoreImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
  private final App app;

  public AppModule(App app) {
    this.app = app;
  }

  @Singleton
  @Provides
  App provideApp() {
    return app;
  }

  @Provides
  @Singleton
  DataRepository provideAppService(ApiService apiService, RealmStore store, UserInfoStore infoStore) {
    return new DataRepository(apiService, store, infoStore);
  }

  @Provides
  @Singleton
  ApiService provideRepository(ApiServiceImpl apiServiceImpl) {
    return apiServiceImpl;
  }

  @Provides
  @Singleton
  RealmStore provideService(RealmStoreImpl realmStoreImpl) {
    return realmStoreImpl;
  }

  @Provides
  @Singleton
  UserInfoStore provideClient(UserInfoStoreImpl userInfoStoreImpl) {
    return userInfoStoreImpl;
  }
}
