/*
 * Dagger Factory for the unnamed Retrofit.Builder binding. NetworkModule.provideRetrofitBuilder
 * returns a new, empty builder, separate from the insurance_retrofit one, and a null result
 * becomes NullPointerException.
 */
package com.by.discount.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderProvidesFactory implements Factory<Retrofit.Builder> {

  private final NetworkModule module;

  public RetrofitBuilderProvidesFactory(NetworkModule module) {
    this.module = module;
  }

  public static RetrofitBuilderProvidesFactory create(NetworkModule module) {
    return new RetrofitBuilderProvidesFactory(module);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit.Builder get() {
    return proxyProvideRetrofitBuilder(module);
  }
}
