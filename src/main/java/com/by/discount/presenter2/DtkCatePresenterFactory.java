/*
 * Supplies DtkCatePresenter instances to the injector and builds each one from a DataRepository
 * taken from the provider.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DtkCatePresenterFactory implements Factory<DtkCatePresenter> {
    private final Provider<DataRepository> apiProvider;

    public DtkCatePresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static DtkCatePresenterFactory create(Provider<DataRepository> apiProvider) {
        return new DtkCatePresenterFactory(apiProvider);
    }

    public static DtkCatePresenter newInstance(DataRepository apiService) {
        return new DtkCatePresenter(apiService);
    }

    @Override
    public DtkCatePresenter get() {
        // The provider is asked again on every call, and each call returns a fresh presenter
        // rather than a cached one.
        return newInstance(apiProvider.get());
    }
}
