/*
 * Dagger factory for TbkOrderPresenter. Every get() call draws a DataRepository from the held
 * provider and constructs a new presenter with it. The static newInstance builds one from a
 * repository passed in directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TbkOrderPresenterFactory implements Factory<TbkOrderPresenter> {
    private final Provider<DataRepository> apiProvider;

    public TbkOrderPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static TbkOrderPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new TbkOrderPresenterFactory(apiProvider);
    }

    public static TbkOrderPresenter newInstance(DataRepository apiService) {
        return new TbkOrderPresenter(apiService);
    }

    @Override
    public TbkOrderPresenter get() {
        return newInstance(apiProvider.get());
    }
}
