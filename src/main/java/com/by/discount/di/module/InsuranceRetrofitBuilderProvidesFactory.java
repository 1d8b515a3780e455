/*
 * Dagger Factory for the Retrofit.Builder bound under the name insurance_retrofit. NetworkModule
 * returns a new, unconfigured builder, and provideInsuranceRetrofit later sets its base URL,
 * client, call adapter and converter.
 */
package com.by.discount.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class InsuranceRetrofitBuilderProvidesFactory implements Factory<Retrofit.Builder> {

  private final NetworkModule module;

  public InsuranceRetrofitBuilderProvidesFactory(NetworkModule module) {
    this.module = module;
  }

  public static InsuranceRetrofitBuilderProvidesFactory create(NetworkModule module) {
    return new InsuranceRetrofitBuilderProvidesFactory(module);
  }

  public static Retrofit.Builder proxyProvideInsuranceRetrofitBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideInsuranceRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit.Builder get() {
    return proxyProvideInsuranceRetrofitBuilder(module);
  }
}
