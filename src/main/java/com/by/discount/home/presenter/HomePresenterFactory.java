/*
 * Dagger factory for HomePresenter: get asks the provider for a DataRepository on every call and
 * passes it to newInstance, so each get builds a new presenter, while create only wraps the
 * provider.
 */
package com.by.discount.home.presenter;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<DataRepository> provider;

  public HomePresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(provider.get());
  }

  public static HomePresenterFactory create(Provider<DataRepository> provider) {
    return new HomePresenterFactory(provider);
  }

  public static HomePresenter newInstance(DataRepository dataManager) {
    return new HomePresenter(dataManager);
  }
}
