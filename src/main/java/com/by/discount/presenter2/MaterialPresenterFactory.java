/*
 * Builds MaterialPresenter2 instances for dependency injection, taking the DataRepository from a
 * provider on every request.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialPresenterFactory implements Factory<MaterialPresenter2> {
    private final Provider<DataRepository> apiProvider;

    public MaterialPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MaterialPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new MaterialPresenterFactory(apiProvider);
    }

    public static MaterialPresenter2 newInstance(DataRepository apiService) {
        return new MaterialPresenter2(apiService);
    }

    @Override
    public MaterialPresenter2 get() {
        // Calls the provider each time, so every get() returns a new MaterialPresenter2.
        return newInstance(apiProvider.get());
    }
}
