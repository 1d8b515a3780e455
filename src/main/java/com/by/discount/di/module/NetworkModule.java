/*
 * Assembles the HTTP stack through a chain of bindings. CookieFactory feeds a CookieJar, and the
 * jar goes into an OkHttpClient.Builder. That builder gains a 50 MB disk cache, timeouts and a
 * connectivity-aware cache interceptor. The built client and the named Retrofit.Builder then make
 * the InsuranceUrl Retrofit, from which ApiService is created. Every binding is Singleton, so one
 * such chain serves the whole component, and Dagger orders construction by these dependencies.
 */
package com.by.discount.di.module;

import com.by.discount.app.App;
import com.by.discount.app.AppConstants;
import com.by.discount.di.cookie.CookieFactory;
import com.by.discount.di.cookie.CookieJar;
import com.by.discount.di.qualifier.InsuranceUrl;
import com.by.discount.json.GsonConverterFactory;
import com.by.discount.api.ApiService;
import com.by.discount.util.ClipboardUtil;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * @Provides 告诉Dagger如何创建实例的方法.
 *
 */
@Module
public class NetworkModule {

  @Provides
  @Singleton
  CookieFactory provideCookieStore() {
    // Requires App.getInstance() to be available by the time this binding is first requested.
    return new CookieFactory(App.getInstance());
  }

  @Provides
  @Singleton
  Retrofit.Builder provideRetrofitBuilder() {
    return new Retrofit.Builder();
  }

  /**
   * The name lets injection sites ask for this builder apart from the unnamed Retrofit.Builder
   * binding above.
   */
  @Provides
  @Named("insurance_retrofit")
  @Singleton
  Retrofit.Builder provideInsuranceRetrofitBuilder() {
    return new Retrofit.Builder();
  }

  @Provides
  @Singleton
  CookieJar provideCookieJar(CookieFactory cookieStore) {
    return new CookieJar(cookieStore);
  }

  @InsuranceUrl
  @Provides
  @Singleton
  Retrofit provideInsuranceRetrofit(@Named("insurance_retrofit") Retrofit.Builder builder, OkHttpClient client) {
    // Retrofit rejects a malformed base URL with IllegalArgumentException at this point, so a bad
    // discount.api.url value fails while the graph is being built.
    return buildInsuranceRetrofit(builder, client, GsonConverterFactory.create(), System.getProperty("discount.api.url", "http://api.insurance.example"));
  }

  @Provides
  @Singleton
  ApiService provideApiService(@InsuranceUrl Retrofit retrofit) {
    // This is com.by.discount.api.ApiService, not the json ApiService that AppModule binds.
    return retrofit.create(ApiService.class);
  }

  @Provides
  @Singleton
  OkHttpClient.Builder provideOkHttpBuilder(CookieJar cookieStore) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // With the jar set here, every call made by the client built from this builder stores and
    // replays cookies through it.
    builder.cookieJar(cookieStore);
    return builder;
  }

  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
    // The directory comes from AppConstants.CACHE_PATH, and the size is 1024 * 1024 * 50 =
    // 52,428,800 bytes.
    File cacheFile = new File(AppConstants.CACHE_PATH);
    // 缓存 50mb
    Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
    Interceptor cacheInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 没网强制从缓存读取
        request = !ClipboardUtil.isNetworkConnected() ? request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build() : request;
        Response response = chain.proceed(request);

        // Connectivity is checked again after the response arrives, so a change during the call
        // selects the other branch.
        if (ClipboardUtil.isNetworkConnected()) {
          int maxAge = 0;
          // 有网络时 设置缓存超时时间0个小时
          response = response.newBuilder()
              .header("Cache-Control", "public, max-age=" + maxAge)
              .removeHeader("Pragma")
              .build();
        } else {
          // 无网络时，设置超时为28天
          int maxStale = 60 * 60 * 24 * 28;
          response = response.newBuilder()
              .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
              .removeHeader("Pragma")
              .build();
        }
        return response;
      }
    };

    // As a network interceptor it rewrites headers before the response is written to the cache. As
    // an application interceptor it sees every call, including cache hits, and can force a cache
    // read.
    builder.addNetworkInterceptor(cacheInterceptor);
    builder.addInterceptor(cacheInterceptor);
    // FORCE_CACHE has something to read only because this cache is attached.
    builder.cache(cache);
    // Connect times out after 10 s, read and write after 20 s. With retries off, a failed
    // connection is reported to the caller instead of being attempted again.
    builder.connectTimeout(10, TimeUnit.SECONDS);
    builder.readTimeout(20, TimeUnit.SECONDS);
    builder.writeTimeout(20, TimeUnit.SECONDS);
    builder.retryOnConnectionFailure(false);

    return builder.build();
  }

  /**
   * Mutates the passed builder and then builds it. The RxJava2 adapter lets service methods return
   * Rx types, and the given factory converts bodies.
   */
  private Retrofit buildInsuranceRetrofit(Retrofit.Builder builder, OkHttpClient client, Converter.Factory factory, String baseUrl) {
        return builder.baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(factory)
                .build();
    }

  /**
   * Builds an HttpLoggingInterceptor at BODY level that hands each log line to the anonymous
   * logger below.
   */
  private HttpLoggingInterceptor createLoggingInterceptor() {
    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
    HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
      @Override
      public void log(String message) {
      }
    });
    logInterceptor.setLevel(level);
    return logInterceptor;
  }
}
