/*
 * Supplies CollectionPresenter instances for Dagger. get obtains a DataRepository from the held
 * provider and returns a newly built presenter on every call. create wraps a provider, and
 * newInstance constructs a presenter straight from a repository.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CollectionPresenterFactory implements Factory<CollectionPresenter> {
  private final Provider<DataRepository> provider;

  public CollectionPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CollectionPresenter get() {
    return newInstance(provider.get());
  }

  public static CollectionPresenterFactory create(Provider<DataRepository> provider) {
    return new CollectionPresenterFactory(provider);
  }

  public static CollectionPresenter newInstance(DataRepository api) {
    return new CollectionPresenter(api);
  }
}
