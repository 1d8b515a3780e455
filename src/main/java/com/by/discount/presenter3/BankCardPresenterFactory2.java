/*
 * Supplies BankCardPresenter2 instances for Dagger. get draws a DataRepository from the held
 * provider each time and wraps it in a new presenter. create builds the factory from a provider,
 * and newInstance skips the provider and takes a repository directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BankCardPresenterFactory2 implements Factory<BankCardPresenter2> {
  private final Provider<DataRepository> provider;

  public BankCardPresenterFactory2(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BankCardPresenter2 get() {
    return newInstance(provider.get());
  }

  public static BankCardPresenterFactory2 create(Provider<DataRepository> provider) {
    return new BankCardPresenterFactory2(provider);
  }

  public static BankCardPresenter2 newInstance(DataRepository api) {
    return new BankCardPresenter2(api);
  }
}
