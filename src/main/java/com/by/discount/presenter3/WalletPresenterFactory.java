/*
 * Dagger factory that supplies CatCollectionPresenter instances, each built from a DataRepository
 * the provider returns on every get call. create wraps a provider, and newInstance builds a
 * presenter directly when a repository is already available.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenterFactory implements Factory<CatCollectionPresenter> {
    private final Provider<DataRepository> provider;

    public WalletPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static WalletPresenterFactory create(Provider<DataRepository> provider) {
        return new WalletPresenterFactory(provider);
    }

    public static CatCollectionPresenter newInstance(DataRepository dataRepository) {
        return new CatCollectionPresenter(dataRepository);
    }

    @Override
    public CatCollectionPresenter get() {
        return newInstance(provider.get());
    }
}
