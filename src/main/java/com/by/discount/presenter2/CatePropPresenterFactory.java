/*
 * Builds CatePropPresenter instances for dependency injection, taking the DataRepository from a
 * provider each time a presenter is requested.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatePropPresenterFactory implements Factory<CatePropPresenter> {
    private final Provider<DataRepository> apiProvider;

    public CatePropPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CatePropPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new CatePropPresenterFactory(apiProvider);
    }

    public static CatePropPresenter newInstance(DataRepository apiService) {
        return new CatePropPresenter(apiService);
    }

    @Override
    public CatePropPresenter get() {
        // apiProvider.get() is called on every request, so each get() constructs a new presenter.
        // Whether those presenters share one repository depends on the provider.
        return newInstance(apiProvider.get());
    }
}
