/*
 * Dagger factory for SplashPresenter: get asks the provider for a DataRepository on every call and
 * hands it to newInstance, so each get builds a new presenter, while create only wraps the given
 * provider.
 */
package com.by.discount.home.presenter;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<DataRepository> provider;

  public SplashPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(provider.get());
  }

  public static SplashPresenterFactory create(Provider<DataRepository> provider) {
    return new SplashPresenterFactory(provider);
  }

  public static SplashPresenter newInstance(DataRepository dataManager) {
    return new SplashPresenter(dataManager);
  }
}
