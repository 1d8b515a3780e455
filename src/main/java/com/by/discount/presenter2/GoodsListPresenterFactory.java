/*
 * Dagger factory whose product is PddSearchPresenter2. get asks the provider for a DataRepository
 * on every call and passes it to newInstance, so each call builds a separate presenter.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsListPresenterFactory implements Factory<PddSearchPresenter2> {

    private final Provider<DataRepository> provider;

    public GoodsListPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static GoodsListPresenterFactory create(Provider<DataRepository> provider) {
        return new GoodsListPresenterFactory(provider);
    }

    /**
     * Returns a PddSearchPresenter2 built from the given repository.
     */
    public static PddSearchPresenter2 newInstance(DataRepository apiService) {
        return new PddSearchPresenter2(apiService);
    }

    @Override
    public PddSearchPresenter2 get() {
        return newInstance(provider.get());
    }
}
