/*
 * Dagger factory that builds a ShopTaskPresenter around a DataRepository. get fetches a repository
 * from the provider on each call and passes it to the constructor, so every get yields a new
 * presenter.
 */
package com.by.discount.user2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopTaskPresenterFactory implements Factory<ShopTaskPresenter> {
    private final Provider<DataRepository> provider;

    public ShopTaskPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static ShopTaskPresenterFactory create(Provider<DataRepository> provider) {
        return new ShopTaskPresenterFactory(provider);
    }

    public static ShopTaskPresenter newInstance(DataRepository dataRepository) {
        return new ShopTaskPresenter(dataRepository);
    }

    @Override
    public ShopTaskPresenter get() {
        return newInstance(provider.get());
    }
}
