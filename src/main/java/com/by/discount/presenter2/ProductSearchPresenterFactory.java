/*
 * Produces ProductSearchPresenter instances for the dependency injector, each one constructed from
 * the DataRepository the provider returns.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchPresenterFactory implements Factory<ProductSearchPresenter> {
    private final Provider<DataRepository> apiProvider;

    public ProductSearchPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ProductSearchPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new ProductSearchPresenterFactory(apiProvider);
    }

    public static ProductSearchPresenter newInstance(DataRepository apiService) {
        return new ProductSearchPresenter(apiService);
    }

    @Override
    public ProductSearchPresenter get() {
        // The provider is asked on every call, so each get() gives a new ProductSearchPresenter.
        return newInstance(apiProvider.get());
    }
}
