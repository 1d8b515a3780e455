/*
 * Dagger factory for CartPresenter. create wraps a DataRepository provider, and get builds each
 * presenter through newInstance with the repository the provider supplies.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenterFactory implements Factory<CartPresenter> {

    private final Provider<DataRepository> provider;

    public CartPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static CartPresenterFactory create(Provider<DataRepository> provider) {
        return new CartPresenterFactory(provider);
    }

    public static CartPresenter newInstance(DataRepository apiService) {
        return new CartPresenter(apiService);
    }

    @Override
    public CartPresenter get() {
        // No instance is cached; every call constructs a new presenter.
        return newInstance(provider.get());
    }
}
