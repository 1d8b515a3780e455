/*
 * Dagger factory for GoodsPresenter. create holds the DataRepository provider, and get obtains a
 * repository from it and constructs the presenter through newInstance.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPresenterFactory implements Factory<GoodsPresenter> {

    private final Provider<DataRepository> provider;

    public GoodsPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static GoodsPresenterFactory create(Provider<DataRepository> provider) {
        return new GoodsPresenterFactory(provider);
    }

    public static GoodsPresenter newInstance(DataRepository apiService) {
        return new GoodsPresenter(apiService);
    }

    @Override
    public GoodsPresenter get() {
        // Each get returns a newly constructed presenter.
        return newInstance(provider.get());
    }
}
