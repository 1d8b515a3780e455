/*
 * Builds AddrListPresenter instances for Dagger. get asks the held provider for a DataRepository
 * on every call and constructs a fresh presenter from it. create wraps a provider in a new
 * factory, and newInstance builds a presenter from a repository directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddrListPresenterFactory implements Factory<AddrListPresenter> {
  private final Provider<DataRepository> provider;

  public AddrListPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public AddrListPresenter get() {
    return newInstance(provider.get());
  }

  public static AddrListPresenterFactory create(Provider<DataRepository> provider) {
    return new AddrListPresenterFactory(provider);
  }

  public static AddrListPresenter newInstance(DataRepository api) {
    return new AddrListPresenter(api);
  }
}
