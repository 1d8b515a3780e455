/*
 * Dagger Factory for FreeOrderPresenterImpl. Each get() pulls a DataRepository from the provider
 * and passes it to newInstance, so every call builds a separate presenter; create() only wraps the
 * provider.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeOrderPresenterImplFactory implements Factory<FreeOrderPresenterImpl> {
  private final Provider<DataRepository> apiProvider;

  public FreeOrderPresenterImplFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FreeOrderPresenterImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FreeOrderPresenterImplFactory create(Provider<DataRepository> apiProvider) {
    return new FreeOrderPresenterImplFactory(apiProvider);
  }

  public static FreeOrderPresenterImpl newInstance(DataRepository api) {
    return new FreeOrderPresenterImpl(api);
  }
}
