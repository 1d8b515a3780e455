/*
 * Dagger factory whose product is ProductSearchPresenter2. get pulls a DataRepository from the
 * provider each time and passes it to newInstance, so every call creates a new presenter.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory2 implements Factory<ProductSearchPresenter2> {

    private final Provider<DataRepository> provider;

    public HomePresenterFactory2(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static HomePresenterFactory2 create(Provider<DataRepository> provider) {
        return new HomePresenterFactory2(provider);
    }

    /**
     * Returns a ProductSearchPresenter2 built from the given repository.
     */
    public static ProductSearchPresenter2 newInstance(DataRepository apiService) {
        return new ProductSearchPresenter2(apiService);
    }

    @Override
    public ProductSearchPresenter2 get() {
        return newInstance(provider.get());
    }
}
