/*
 * Supplies PayRoutePresenter instances for Dagger. Each get takes a DataRepository from the held
 * provider and constructs a new presenter. The static create and newInstance methods build the
 * factory from a provider, or a presenter from a repository.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayRoutePresenterFactory implements Factory<PayRoutePresenter> {
  private final Provider<DataRepository> provider;

  public PayRoutePresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public PayRoutePresenter get() {
    return newInstance(provider.get());
  }

  public static PayRoutePresenterFactory create(Provider<DataRepository> provider) {
    return new PayRoutePresenterFactory(provider);
  }

  public static PayRoutePresenter newInstance(DataRepository api) {
    return new PayRoutePresenter(api);
  }
}
