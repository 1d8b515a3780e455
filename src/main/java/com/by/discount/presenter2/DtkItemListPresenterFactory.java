/*
 * Dagger factory for DtkItemListPresenter. get pulls a DataRepository from the provider and passes
 * it to newInstance, so every call constructs a new presenter. The static create and newInstance
 * helpers serve callers holding a provider or a repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class DtkItemListPresenterFactory implements dagger.internal.Factory<DtkItemListPresenter> {
    private final Provider<DataRepository> provider;

    public DtkItemListPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static DtkItemListPresenterFactory create(Provider<DataRepository> provider) {
        return new DtkItemListPresenterFactory(provider);
    }

    public static DtkItemListPresenter newInstance(DataRepository apiService) {
        return new DtkItemListPresenter(apiService);
    }

    @Override
    public DtkItemListPresenter get() {
        return newInstance(provider.get());
    }
}
