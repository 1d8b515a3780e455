/*
 * Dagger factory for MainPresenter: get asks the provider for a DataRepository on every call and
 * passes it to newInstance, so each get builds a new presenter, while create only wraps the
 * provider.
 */
package com.by.discount.home.presenter;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<DataRepository> provider;

  public MainPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(provider.get());
  }

  public static MainPresenterFactory create(Provider<DataRepository> provider) {
    return new MainPresenterFactory(provider);
  }

  public static MainPresenter newInstance(DataRepository dataManager) {
    return new MainPresenter(dataManager);
  }
}
