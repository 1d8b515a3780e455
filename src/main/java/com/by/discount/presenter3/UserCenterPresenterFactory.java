/*
 * Supplies UserCenterPresenter instances for Dagger. get obtains a DataRepository from the
 * provider and builds a new presenter on each call. create wraps a provider in a factory, and
 * newInstance builds a presenter straight from a repository.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserCenterPresenterFactory implements Factory<UserCenterPresenter> {
  private final Provider<DataRepository> provider;

  public UserCenterPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public UserCenterPresenter get() {
    return newInstance(provider.get());
  }

  public static UserCenterPresenterFactory create(Provider<DataRepository> provider) {
    return new UserCenterPresenterFactory(provider);
  }

  public static UserCenterPresenter newInstance(DataRepository api) {
    return new UserCenterPresenter(api);
  }
}
