/*
 * Produces the InsuranceUrl-qualified Retrofit by passing a Retrofit.Builder and the OkHttpClient
 * from two providers to NetworkModule.provideInsuranceRetrofit. That method sets the base URL from
 * the discount.api.url system property, installs the RxJava2 call adapter and the Gson converter,
 * and builds. NetworkModule.provideApiService takes this qualified Retrofit to create the
 * ApiService.
 */
package com.by.discount.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class InsuranceRetrofitProvidesFactory implements Factory<Retrofit> {

  private final NetworkModule module;

  private final Provider<Retrofit.Builder> provider;

  private final Provider<OkHttpClient> okHttpProvider;

  public InsuranceRetrofitProvidesFactory(NetworkModule module,
      Provider<Retrofit.Builder> provider, Provider<OkHttpClient> okHttpProvider) {
    this.module = module;
    this.provider = provider;
    this.okHttpProvider = okHttpProvider;
  }

  public static InsuranceRetrofitProvidesFactory create(NetworkModule module,
      Provider<Retrofit.Builder> provider, Provider<OkHttpClient> okHttpProvider) {
    return new InsuranceRetrofitProvidesFactory(module, provider, okHttpProvider);
  }

  public static Retrofit proxyProvideInsuranceRetrofit(NetworkModule instance,
      Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideInsuranceRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // The builder is fetched before the client, and getting the client configures the cache,
    // interceptor and timeouts.
    return proxyProvideInsuranceRetrofit(module, provider.get(), okHttpProvider.get());
  }
}
