/*
 * Dagger Factory for SchoolIndexPresenterImpl. Each get() pulls a DataRepository from the provider
 * and passes it to newInstance, so every call builds a separate presenter; create() only wraps the
 * provider.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolIndexPresenterImplFactory implements Factory<SchoolIndexPresenterImpl> {
  private final Provider<DataRepository> apiProvider;

  public SchoolIndexPresenterImplFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SchoolIndexPresenterImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SchoolIndexPresenterImplFactory create(Provider<DataRepository> apiProvider) {
    return new SchoolIndexPresenterImplFactory(apiProvider);
  }

  public static SchoolIndexPresenterImpl newInstance(DataRepository api) {
    return new SchoolIndexPresenterImpl(api);
  }
}
