/*
 * Dagger Factory for the CookieFactory made by NetworkModule.provideCookieStore, which builds it
 * from App.getInstance(). It is the first link in the chain that feeds the CookieJar and then the
 * OkHttp builder.
 */
package com.by.discount.di.module;

import com.by.discount.di.cookie.CookieFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CookieStoreProvidesFactory implements Factory<CookieFactory> {

  private final NetworkModule module;

  public CookieStoreProvidesFactory(NetworkModule module) {
    this.module = module;
  }

  public static CookieStoreProvidesFactory create(NetworkModule module) {
    return new CookieStoreProvidesFactory(module);
  }

  public static CookieFactory proxyProvideCookieStore(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideCookieStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CookieFactory get() {
    return proxyProvideCookieStore(module);
  }
}
