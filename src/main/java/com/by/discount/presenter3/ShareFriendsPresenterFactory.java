/*
 * Supplies ShareFriendsPresenter instances for Dagger. Each get call takes a DataRepository from
 * the held provider and constructs a fresh presenter. create and newInstance build the factory
 * from a provider, or a presenter from a repository, without going through get.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShareFriendsPresenterFactory implements Factory<ShareFriendsPresenter> {
  private final Provider<DataRepository> provider;

  public ShareFriendsPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ShareFriendsPresenter get() {
    return newInstance(provider.get());
  }

  public static ShareFriendsPresenterFactory create(Provider<DataRepository> provider) {
    return new ShareFriendsPresenterFactory(provider);
  }

  public static ShareFriendsPresenter newInstance(DataRepository api) {
    return new ShareFriendsPresenter(api);
  }
}
