/*
 * Dagger factory whose product type is PddSearchPresenter. get pulls a DataRepository from the
 * stored provider and passes it to newInstance, which calls the PddSearchPresenter constructor, so
 * every call yields a new instance.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class ShopInfoPresenterFactory implements dagger.internal.Factory<PddSearchPresenter> {
    private final Provider<DataRepository> provider;

    public ShopInfoPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static ShopInfoPresenterFactory create(Provider<DataRepository> provider) {
        return new ShopInfoPresenterFactory(provider);
    }

    public static PddSearchPresenter newInstance(DataRepository apiService) {
        return new PddSearchPresenter(apiService);
    }

    @Override
    public PddSearchPresenter get() {
        return newInstance(provider.get());
    }
}
