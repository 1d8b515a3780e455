/*
 * Exposes a UserInfoStoreImpl from the injected provider as the UserInfoStore interface through
 * AppModule.provideClient. That method returns the same object it receives, so this factory adds
 * only the null check.
 */
package com.by.discount.di.module;

import com.by.discount.user.UserInfoStore;
import com.by.discount.user.UserInfoStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientProvidesFactory implements Factory<UserInfoStore> {

  private final AppModule module;

  private final Provider<UserInfoStoreImpl> provider;

  public ClientProvidesFactory(AppModule module, Provider<UserInfoStoreImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ClientProvidesFactory create(AppModule module,
      Provider<UserInfoStoreImpl> provider) {
    return new ClientProvidesFactory(module, provider);
  }

  public static UserInfoStore proxyProvideClient(AppModule instance,
      UserInfoStoreImpl userInfoStoreImpl) {
    return Preconditions.checkNotNull(instance.provideClient(userInfoStoreImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserInfoStore get() {
    // Each call asks the provider again; nothing is cached here.
    return proxyProvideClient(module, provider.get());
  }
}
