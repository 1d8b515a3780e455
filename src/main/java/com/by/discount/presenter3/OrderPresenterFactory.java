/*
 * Supplies OrderPresenter2 instances for Dagger. get draws a DataRepository from the provider on
 * every call and builds a new presenter around it. create constructs the factory from a provider,
 * and newInstance builds a presenter from a repository directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderPresenterFactory implements Factory<OrderPresenter2> {
  private final Provider<DataRepository> provider;

  public OrderPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public OrderPresenter2 get() {
    return newInstance(provider.get());
  }

  public static OrderPresenterFactory create(Provider<DataRepository> provider) {
    return new OrderPresenterFactory(provider);
  }

  public static OrderPresenter2 newInstance(DataRepository api) {
    return new OrderPresenter2(api);
  }
}
