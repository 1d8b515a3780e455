/*
 * Dagger Factory for FreeRulePresenterImpl. Each get() pulls a DataRepository from the provider
 * and passes it to newInstance, so every call builds a separate presenter; create() only wraps the
 * provider.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeRulePresenterImplFactory implements Factory<FreeRulePresenterImpl> {
  private final Provider<DataRepository> apiProvider;

  public FreeRulePresenterImplFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FreeRulePresenterImpl get() {
    return newInstance(apiProvider.get());
  }

  public static FreeRulePresenterImplFactory create(Provider<DataRepository> apiProvider) {
    return new FreeRulePresenterImplFactory(apiProvider);
  }

  public static FreeRulePresenterImpl newInstance(DataRepository api) {
    return new FreeRulePresenterImpl(api);
  }
}
