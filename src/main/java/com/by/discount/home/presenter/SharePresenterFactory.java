/*
 * Dagger factory for SharePresenter: get asks the provider for a DataRepository on every call and
 * passes it to newInstance. This works because the constructor is package-private and the factory
 * shares its package.
 */
package com.by.discount.home.presenter;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenterFactory implements Factory<SharePresenter> {
  private final Provider<DataRepository> provider;

  public SharePresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public SharePresenter get() {
    return newInstance(provider.get());
  }

  public static SharePresenterFactory create(Provider<DataRepository> provider) {
    return new SharePresenterFactory(provider);
  }

  public static SharePresenter newInstance(DataRepository dataManager) {
    return new SharePresenter(dataManager);
  }
}
