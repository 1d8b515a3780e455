/*
 * Creates ItemsPresenter instances for dependency injection from a DataRepository provider.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemsPresenterFactory implements Factory<ItemsPresenter> {
    private final Provider<DataRepository> apiProvider;

    public ItemsPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ItemsPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new ItemsPresenterFactory(apiProvider);
    }

    public static ItemsPresenter newInstance(DataRepository apiService) {
        return new ItemsPresenter(apiService);
    }

    @Override
    public ItemsPresenter get() {
        // A new ItemsPresenter is constructed on each call, using whatever repository the provider
        // returns at that moment.
        return newInstance(apiProvider.get());
    }
}
