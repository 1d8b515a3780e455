/*
 * Implements AppComponent by wiring a chain of providers once, in the constructor, from the two
 * module instances the builder supplies. The network chain runs from cookie store to cookie jar,
 * OkHttp builder, OkHttp client, Retrofit and the remote ApiService. That service is then wrapped
 * and combined with the Realm store and user-info store to make the DataRepository. Links wrapped
 * in DoubleCheck are built lazily on first get() and then reused for the life of this component,
 * while getters that call constructors directly return a fresh object on each call.
 */
package com.by.discount.component2;

import com.by.discount.app.App;
import com.by.discount.di.cookie.CookieJar;
import com.by.discount.di.cookie.CookieFactory;
import com.by.discount.di.module.ApiServiceProvidesFactory;
import com.by.discount.di.module.AppModule;
import com.by.discount.di.module.AppProvidesFactory;
import com.by.discount.di.module.AppServiceProvidesFactory;
import com.by.discount.di.module.ClientProvidesFactory;
import com.by.discount.di.module.ContextModule;
import com.by.discount.di.module.CookieJarProvidesFactory;
import com.by.discount.di.module.CookieStoreProvidesFactory;
import com.by.discount.di.module.InsuranceRetrofitBuilderProvidesFactory;
import com.by.discount.di.module.InsuranceRetrofitProvidesFactory;
import com.by.discount.di.module.NetworkModule;
import com.by.discount.di.module.OkHttpBuilderProvidesFactory;
import com.by.discount.di.module.OkHttpClientProvidesFactory;
import com.by.discount.di.module.RepositoryProvidesFactory;
import com.by.discount.di.module.ServiceProvidesFactory;
import com.by.discount.json.ApiServiceImpl;
import com.by.discount.json.ApiServiceImplFactory;
import com.by.discount.api.ApiService;
import com.by.discount.repository.DataRepository;
import com.by.discount.storage.RealmStore;
import com.by.discount.storage.RealmStoreImpl;
import com.by.discount.storage.RealmStoreImplFactory;
import com.by.discount.user.UserInfoStore;
import com.by.discount.user.UserInfoStoreImpl;
import com.by.discount.user.UserInfoStoreImplFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> app;

  private Provider<Retrofit.Builder> retrofitBuilder;

  private Provider<CookieFactory> cookieFactory;

  private Provider<CookieJar> cookieJar;

  private Provider<OkHttpClient.Builder> okHttpBuilder;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  private Provider<ApiService> remoteApi;

  private Provider<ApiServiceImpl> apiService;

  private Provider<com.by.discount.json.ApiService> dataHelper;

  private Provider<RealmStore> localDataSource;

  private Provider<UserInfoStore> formatter;

  private Provider<DataRepository> repository;

  /**
   * Order matters here: each factory captures the provider fields assigned above it. Moving a line
   * ahead of the fields it reads would hand that factory a null provider.
   */
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam) {
    this.app =
        DoubleCheck.provider(
            AppProvidesFactory.create(appModuleParam));
    this.retrofitBuilder =
        DoubleCheck.provider(
                InsuranceRetrofitBuilderProvidesFactory.create(
                    networkModuleParam));
    this.cookieFactory =
        DoubleCheck.provider(
            CookieStoreProvidesFactory.create(
                networkModuleParam));
    this.cookieJar =
        DoubleCheck.provider(
            CookieJarProvidesFactory.create(
                networkModuleParam, cookieFactory));
    this.okHttpBuilder =
        DoubleCheck.provider(
                OkHttpBuilderProvidesFactory.create(
                    networkModuleParam, cookieJar));
    this.okHttpClient =
        DoubleCheck.provider(
                OkHttpClientProvidesFactory.create(
                    networkModuleParam, okHttpBuilder));
    this.retrofit =
        DoubleCheck.provider(
                InsuranceRetrofitProvidesFactory.create(
                    networkModuleParam, retrofitBuilder, okHttpClient));
    this.remoteApi =
        DoubleCheck.provider(
                ApiServiceProvidesFactory.create(
                    networkModuleParam, retrofit));
    // Not wrapped in DoubleCheck, so every get() on this provider builds a new ApiServiceImpl
    // around the one memoised ApiService.
    this.apiService = ApiServiceImplFactory.create(remoteApi);
    this.dataHelper =
            DoubleCheck.provider(RepositoryProvidesFactory.create(appModuleParam, apiService));
    // The local store and user-info store are obtained through AppModule and memoised, so within
    // one component each provider yields a single instance.
    this.localDataSource = DoubleCheck.provider(ServiceProvidesFactory.create(appModuleParam, RealmStoreImplFactory.getInstance()));
    this.formatter = DoubleCheck.provider(ClientProvidesFactory.create(appModuleParam, UserInfoStoreImplFactory.getInstance()));

    // Built from the three memoised providers above. Because it is memoised too, every
    // getRepository() call returns the same object.
    this.repository = DoubleCheck.provider(AppServiceProvidesFactory.create(appModuleParam, dataHelper , localDataSource , formatter));
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public DataRepository getRepository() {
    return repository.get();
  }

  @Override
  public ApiServiceImpl getApi() {
    // Returns a new wrapper on every call, unlike the repository, but all wrappers share the
    // single memoised ApiService.
    return new ApiServiceImpl(remoteApi.get());
  }

  @Override
  public CookieJar getCookieManager() {
    return cookieJar.get();
  }

  @Override
  public App getContext() {
    return app.get();
  }

  /**
   * Returns a fresh RealmStoreImpl on each call, not the memoised localDataSource value.
   */
  @Override
  public RealmStoreImpl getDataHelper() {
    return RealmStoreImplFactory.newInstance();
  }

  /**
   * Same pattern: a new UserInfoStoreImpl on each call, separate from the memoised formatter
   * provider.
   */
  @Override
  public UserInfoStoreImpl getUtils() {
    return new UserInfoStoreImpl();
  }

  /**
   * Private, so instances come only from AppComponentBuilder.build, which makes sure both modules
   * are non-null before initialize runs.
   */
  private DaggerAppComponent(
      AppModule appModuleParam,
      NetworkModule networkModuleParam) {
    initialize(appModuleParam, networkModuleParam);
  }

  public static final class AppComponentBuilder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private AppComponentBuilder() {}

    /**
     * @return {@link AppComponentBuilder}
     */
    public AppComponentBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @return {@link AppComponentBuilder}
     */
    public AppComponentBuilder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @return {@link AppComponentBuilder}
     */
    @Deprecated
    public AppComponentBuilder contextModule(ContextModule contextModule) {
      // The ContextModule is only null-checked and then dropped; no factory in this component
      // receives it.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    /** @return {@link com.by.discount.component2.AppComponent} */
    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, because the app, repository and
      // store providers all read from it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // NetworkModule may be omitted; a default instance built with its no-argument constructor is
      // used instead.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(appModule, networkModule);
    }
  }
}
