/*
 * Dagger Factory for ShopPresenter. get asks the stored Provider for a DataRepository and builds a
 * new presenter with it on each call; newInstance builds one from a repository the caller
 * supplies.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShopPresenterFactory implements Factory<ShopPresenter> {
    private final Provider<DataRepository> provider;

    public ShopPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static ShopPresenterFactory create(Provider<DataRepository> provider){
        return new ShopPresenterFactory(provider);
    }

    public static ShopPresenter newInstance(DataRepository provider){
        return new ShopPresenter(provider);
    }

    @Override
    public ShopPresenter get() {
        return newInstance(provider.get());
    }
}
