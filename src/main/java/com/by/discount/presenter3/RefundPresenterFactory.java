/*
 * Supplies RefundPresenter instances for Dagger. get asks the provider for a DataRepository each
 * time and wraps it in a new presenter. create builds the factory, and newInstance builds a
 * presenter directly from a repository.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RefundPresenterFactory implements Factory<RefundPresenter> {
  private final Provider<DataRepository> provider;

  public RefundPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RefundPresenter get() {
    return newInstance(provider.get());
  }

  public static RefundPresenterFactory create(Provider<DataRepository> provider) {
    return new RefundPresenterFactory(provider);
  }

  public static RefundPresenter newInstance(DataRepository api) {
    return new RefundPresenter(api);
  }
}
