/*
 * Supplies CardInfoPresenter instances for Dagger. Each get takes a DataRepository from the
 * provider and constructs a new presenter around it. The static create and newInstance methods
 * build the factory, or a presenter, without going through get.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CardInfoPresenterFactory implements Factory<CardInfoPresenter> {
  private final Provider<DataRepository> provider;

  public CardInfoPresenterFactory(Provider<DataRepository> provider) {
    this.provider = provider;
  }

  @Override
  public CardInfoPresenter get() {
    return newInstance(provider.get());
  }

  public static CardInfoPresenterFactory create(Provider<DataRepository> provider) {
    return new CardInfoPresenterFactory(provider);
  }

  public static CardInfoPresenter newInstance(DataRepository api) {
    return new CardInfoPresenter(api);
  }
}
