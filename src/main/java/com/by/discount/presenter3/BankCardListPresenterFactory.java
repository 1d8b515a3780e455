/*
 * Supplies BankCardListPresenter instances for Dagger. Each get call pulls a DataRepository from
 * the provider and builds a new presenter, so no presenter is reused by this factory. The static
 * create and newInstance methods build the factory or a presenter directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BankCardListPresenterFactory implements Factory<BankCardListPresenter> {
  private final Provider<DataRepository> provider;

  public BankCardListPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BankCardListPresenter get() {
    return newInstance(provider.get());
  }

  public static BankCardListPresenterFactory create(Provider<DataRepository> provider) {
    return new BankCardListPresenterFactory(provider);
  }

  public static BankCardListPresenter newInstance(DataRepository api) {
    return new BankCardListPresenter(api);
  }
}
