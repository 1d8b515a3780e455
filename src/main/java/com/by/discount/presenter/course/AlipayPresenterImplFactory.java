/*
 * Dagger Factory for AlipayPresenterImpl. Each get() pulls a DataRepository from the provider and
 * passes it to newInstance, so every call builds a separate presenter; create() only wraps the
 * provider.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlipayPresenterImplFactory implements Factory<AlipayPresenterImpl> {
  private final Provider<DataRepository> apiProvider;

  public AlipayPresenterImplFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AlipayPresenterImpl get() {
    return newInstance(apiProvider.get());
  }

  public static AlipayPresenterImplFactory create(Provider<DataRepository> apiProvider) {
    return new AlipayPresenterImplFactory(apiProvider);
  }

  public static AlipayPresenterImpl newInstance(DataRepository api) {
    return new AlipayPresenterImpl(api);
  }
}
