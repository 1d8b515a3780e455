/*
 * Dagger factory whose product is BargainPresenter3. get pulls a DataRepository from the provider
 * on each call and passes it to newInstance, so every call returns a new BargainPresenter3.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchPresenterFactory2 implements Factory<BargainPresenter3> {

    private final Provider<DataRepository> provider;

    public ProductSearchPresenterFactory2(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static ProductSearchPresenterFactory2 create(Provider<DataRepository> provider) {
        return new ProductSearchPresenterFactory2(provider);
    }

    /**
     * Returns a BargainPresenter3 built from the given repository.
     */
    public static BargainPresenter3 newInstance(DataRepository apiService) {
        return new BargainPresenter3(apiService);
    }

    @Override
    public BargainPresenter3 get() {
        return newInstance(provider.get());
    }
}
