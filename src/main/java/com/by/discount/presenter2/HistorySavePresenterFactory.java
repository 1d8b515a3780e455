/*
 * Dagger factory for HistorySavePresenter. get takes a DataRepository from the stored provider and
 * passes it to newInstance, so each call yields a new presenter. The static create wraps a
 * provider, and newInstance wraps a ready repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class HistorySavePresenterFactory implements dagger.internal.Factory<HistorySavePresenter> {
    private final Provider<DataRepository> provider;

    public HistorySavePresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static HistorySavePresenterFactory create(Provider<DataRepository> provider) {
        return new HistorySavePresenterFactory(provider);
    }

    public static HistorySavePresenter newInstance(DataRepository apiService) {
        return new HistorySavePresenter(apiService);
    }

    @Override
    public HistorySavePresenter get() {
        return newInstance(provider.get());
    }
}
