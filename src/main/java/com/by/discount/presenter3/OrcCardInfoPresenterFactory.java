/*
 * Supplies OrcCardInfoPresenter instances for Dagger. Each get call takes a DataRepository from
 * the provider and builds a new presenter from it. create and newInstance let callers build the
 * factory or a presenter without calling get.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrcCardInfoPresenterFactory implements Factory<OrcCardInfoPresenter> {
  private final Provider<DataRepository> provider;

  public OrcCardInfoPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public OrcCardInfoPresenter get() {
    return newInstance(provider.get());
  }

  public static OrcCardInfoPresenterFactory create(Provider<DataRepository> provider) {
    return new OrcCardInfoPresenterFactory(provider);
  }

  public static OrcCardInfoPresenter newInstance(DataRepository api) {
    return new OrcCardInfoPresenter(api);
  }
}
