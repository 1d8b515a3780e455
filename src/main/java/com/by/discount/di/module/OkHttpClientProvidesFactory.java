/*
 * Turns the cookie-configured OkHttpClient.Builder from the provider into a finished client
 * through NetworkModule.provideOkHttpClient. That method adds the 50 MB cache, the
 * connectivity-aware cache interceptor and the 10/20/20 second timeouts. This factory holds no
 * instance, so each get configures and builds again.
 */
package com.by.discount.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvidesFactory implements Factory<OkHttpClient> {

  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> provider;

  public OkHttpClientProvidesFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OkHttpClientProvidesFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> provider) {
    return new OkHttpClientProvidesFactory(module, provider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, provider.get());
  }
}
