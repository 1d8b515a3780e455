/*
 * Builds IndexPresenter instances for dependency injection, constructing each one from a
 * DataRepository taken from the provider.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class  ZeroPresenterFactory implements Factory<IndexPresenter> {
    private final Provider<DataRepository> apiProvider;

    public ZeroPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ZeroPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new ZeroPresenterFactory(apiProvider);
    }

    public static IndexPresenter newInstance(DataRepository apiService) {
        return new IndexPresenter(apiService);
    }

    @Override
    public IndexPresenter get() {
        // Each call gets the repository from the provider again and returns a new IndexPresenter.
        return newInstance(apiProvider.get());
    }
}
