/*
 * Builds the CookieJar by taking a CookieFactory from the provider and passing it to
 * NetworkModule.provideCookieJar, which wraps it in a new CookieJar. NetworkModule then installs
 * that jar in the OkHttpClient.Builder, so the cookie storage backs calls made by the resulting
 * client.
 */
package com.by.discount.di.module;

import com.by.discount.di.cookie.CookieFactory;
import com.by.discount.di.cookie.CookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CookieJarProvidesFactory implements Factory<CookieJar> {

  private final NetworkModule module;

  private final Provider<CookieFactory> provider;

  public CookieJarProvidesFactory(NetworkModule module, Provider<CookieFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static CookieJarProvidesFactory create(NetworkModule module,
      Provider<CookieFactory> provider) {
    return new CookieJarProvidesFactory(module, provider);
  }

  public static CookieJar proxyProvideCookieJar(NetworkModule instance, CookieFactory cookieStore) {
    return Preconditions.checkNotNull(instance.provideCookieJar(cookieStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CookieJar get() {
    // The CookieFactory is fetched first; a null result from the module becomes
    // NullPointerException.
    return proxyProvideCookieJar(module, provider.get());
  }
}
