/*
 * Dagger Factory for SchoolCoursesPresenterImpl. Each get() pulls a DataRepository from the
 * provider and passes it to newInstance, so every call builds a separate presenter; create() only
 * wraps the provider.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolCoursesPresenterImplFactory implements Factory<SchoolCoursesPresenterImpl> {
  private final Provider<DataRepository> apiProvider;

  public SchoolCoursesPresenterImplFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SchoolCoursesPresenterImpl get() {
    return newInstance(apiProvider.get());
  }

  public static SchoolCoursesPresenterImplFactory create(Provider<DataRepository> apiProvider) {
    return new SchoolCoursesPresenterImplFactory(apiProvider);
  }

  public static SchoolCoursesPresenterImpl newInstance(DataRepository api) {
    return new SchoolCoursesPresenterImpl(api);
  }
}
