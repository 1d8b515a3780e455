/*
 * Dagger factory for HotSalePresenter. get takes a DataRepository from the provider and passes it
 * to newInstance, so each call builds a new presenter. create and newInstance are static
 * shortcuts.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class HotSalePresenterFactory implements dagger.internal.Factory<HotSalePresenter> {
    private final Provider<DataRepository> provider;

    public HotSalePresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static HotSalePresenterFactory create(Provider<DataRepository> provider) {
        return new HotSalePresenterFactory(provider);
    }

    public static HotSalePresenter newInstance(DataRepository apiService) {
        return new HotSalePresenter(apiService);
    }

    @Override
    public HotSalePresenter get() {
        return newInstance(provider.get());
    }
}
