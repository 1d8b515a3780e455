/*
 * Dagger Factory for SchoolSearchPresenterImpl. Each get() pulls a DataRepository from the
 * provider and passes it to newInstance, so every call builds a separate presenter; create() only
 * wraps the provider.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolSearchPresenterImplFactory implements Factory<SchoolSearchPresenterImpl> {
  private final Provider<DataRepository> apiProvider;

  public SchoolSearchPresenterImplFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SchoolSearchPresenterImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SchoolSearchPresenterImplFactory create(Provider<DataRepository> apiProvider) {
    return new SchoolSearchPresenterImplFactory(apiProvider);
  }

  public static SchoolSearchPresenterImpl newInstance(DataRepository api) {
    return new SchoolSearchPresenterImpl(api);
  }
}
