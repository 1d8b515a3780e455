/*
 * Yields the OkHttpClient.Builder that NetworkModule.provideOkHttpBuilder creates with the
 * injected CookieJar already set. NetworkModule.provideOkHttpClient then adds the cache,
 * interceptors and timeouts to it before building. Because the builder is mutable, anything added
 * after this step affects that client.
 */
package com.by.discount.di.module;

import com.by.discount.di.cookie.CookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderProvidesFactory implements Factory<OkHttpClient.Builder> {

  private final NetworkModule module;

  private final Provider<CookieJar> provider;

  public OkHttpBuilderProvidesFactory(NetworkModule module, Provider<CookieJar> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OkHttpBuilderProvidesFactory create(NetworkModule module,
      Provider<CookieJar> provider) {
    return new OkHttpBuilderProvidesFactory(module, provider);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(NetworkModule instance,
      CookieJar cookieStore) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(cookieStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient.Builder get() {
    // The CookieJar is resolved first; a null builder from the module raises NullPointerException.
    return proxyProvideOkHttpBuilder(module, provider.get());
  }
}
