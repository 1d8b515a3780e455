/*
 * Dagger factory for ProfitPagePresenter. Each get() call obtains a DataRepository from the held
 * provider and builds a new presenter with it. The static newInstance builds one from a repository
 * the caller already holds.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfitPagePresenterFactory implements Factory<ProfitPagePresenter> {
    private final Provider<DataRepository> apiProvider;

    public ProfitPagePresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ProfitPagePresenterFactory create(Provider<DataRepository> apiProvider) {
        return new ProfitPagePresenterFactory(apiProvider);
    }

    public static ProfitPagePresenter newInstance(DataRepository apiService) {
        return new ProfitPagePresenter(apiService);
    }

    @Override
    public ProfitPagePresenter get() {
        return newInstance(apiProvider.get());
    }
}
