/*
 * Dagger Factory for FreeItemPresenterImpl. Each get() pulls a DataRepository from the provider
 * and passes it to newInstance, so every call builds a separate presenter; create() only wraps the
 * provider.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeItemPresenterImplFactory implements Factory<FreeItemPresenterImpl> {
  private final Provider<DataRepository> apiProvider;

  public FreeItemPresenterImplFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FreeItemPresenterImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FreeItemPresenterImplFactory create(Provider<DataRepository> apiProvider) {
    return new FreeItemPresenterImplFactory(apiProvider);
  }

  public static FreeItemPresenterImpl newInstance(DataRepository api) {
    return new FreeItemPresenterImpl(api);
  }
}
