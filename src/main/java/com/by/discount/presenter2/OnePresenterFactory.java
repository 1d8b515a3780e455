/*
 * Builds MaterialPresenter instances for dependency injection. This is a different class from the
 * MaterialPresenter2 that MaterialPresenterFactory produces. Each presenter receives a
 * DataRepository taken from the provider.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnePresenterFactory implements Factory<MaterialPresenter> {
    private final Provider<DataRepository> apiProvider;

    public OnePresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static OnePresenterFactory create(Provider<DataRepository> apiProvider) {
        return new OnePresenterFactory(apiProvider);
    }

    public static MaterialPresenter newInstance(DataRepository apiService) {
        return new MaterialPresenter(apiService);
    }

    @Override
    public MaterialPresenter get() {
        // A new MaterialPresenter is created on every call.
        return newInstance(apiProvider.get());
    }
}
