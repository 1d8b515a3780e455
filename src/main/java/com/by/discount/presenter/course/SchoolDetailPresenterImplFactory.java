/*
 * Dagger Factory for SchoolDetailPresenterImpl. Each get() pulls a DataRepository from the
 * provider and passes it to newInstance, so every call builds a separate presenter; create() only
 * wraps the provider.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolDetailPresenterImplFactory implements Factory<SchoolDetailPresenterImpl> {
  private final Provider<DataRepository> apiProvider;

  public SchoolDetailPresenterImplFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SchoolDetailPresenterImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SchoolDetailPresenterImplFactory create(Provider<DataRepository> apiProvider) {
    return new SchoolDetailPresenterImplFactory(apiProvider);
  }

  public static SchoolDetailPresenterImpl newInstance(DataRepository api) {
    return new SchoolDetailPresenterImpl(api);
  }
}
