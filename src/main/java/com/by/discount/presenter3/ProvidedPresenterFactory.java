/*
 * Supplies OrderPresenter instances for Dagger, despite the factory's own name. get pulls a
 * DataRepository from the provider and builds a fresh OrderPresenter on every call. create wraps a
 * provider, and newInstance builds one directly from a repository.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvidedPresenterFactory implements Factory<OrderPresenter> {
  private final Provider<DataRepository> provider;

  public ProvidedPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public OrderPresenter get() {
    return newInstance(provider.get());
  }

  public static ProvidedPresenterFactory create(Provider<DataRepository> provider) {
    return new ProvidedPresenterFactory(provider);
  }

  public static OrderPresenter newInstance(DataRepository api) {
    return new OrderPresenter(api);
  }
}
