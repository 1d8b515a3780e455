/*
 * Dagger Factory for HomePresenterImpl. Each call to get() asks the DataRepository provider for an
 * instance and passes it to newInstance, so each call yields a new presenter; create() only wraps
 * a provider.
 */
package com.by.discount.presenter;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImplFactory implements Factory<HomePresenterImpl> {
  private final Provider<DataRepository> apiProvider;

  public HomePresenterImplFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomePresenterImpl get() {
    return newInstance(apiProvider.get());
  }

  public static HomePresenterImplFactory create(Provider<DataRepository> apiProvider) {
    return new HomePresenterImplFactory(apiProvider);
  }

  public static HomePresenterImpl newInstance(DataRepository api) {
    return new HomePresenterImpl(api);
  }
}
