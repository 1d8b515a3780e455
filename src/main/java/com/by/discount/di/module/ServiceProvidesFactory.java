/*
 * Exposes a RealmStoreImpl from the provider as the RealmStore interface through
 * AppModule.provideService, which returns the same object. The result is the RealmStore that
 * AppServiceProvidesFactory passes into DataRepository. Like the other factories, it keeps no
 * instance and rejects a null result with NullPointerException.
 */
package com.by.discount.di.module;

import com.by.discount.storage.RealmStore;
import com.by.discount.storage.RealmStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceProvidesFactory implements Factory<RealmStore> {

  private final AppModule module;

  private final Provider<RealmStoreImpl> provider;

  public ServiceProvidesFactory(AppModule module, Provider<RealmStoreImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ServiceProvidesFactory create(AppModule module,
      Provider<RealmStoreImpl> provider) {
    return new ServiceProvidesFactory(module, provider);
  }

  public static RealmStore proxyProvideService(AppModule instance, RealmStoreImpl realmStoreImpl) {
    return Preconditions.checkNotNull(instance.provideService(realmStoreImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RealmStore get() {
    return proxyProvideService(module, provider.get());
  }
}
