/*
 * Produces ItemDetailPresenter instances for the dependency injector, each built from a
 * DataRepository supplied by the provider.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailPresenterFactory implements Factory<ItemDetailPresenter> {
    private final Provider<DataRepository> apiProvider;

    public ItemDetailPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ItemDetailPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new ItemDetailPresenterFactory(apiProvider);
    }

    public static ItemDetailPresenter newInstance(DataRepository apiService) {
        return new ItemDetailPresenter(apiService);
    }

    @Override
    public ItemDetailPresenter get() {
        // The provider is queried on every call, so each get() yields a separate presenter
        // instance.
        return newInstance(apiProvider.get());
    }
}
