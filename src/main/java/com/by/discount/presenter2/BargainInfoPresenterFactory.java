/*
 * Dagger factory for BargainInfoPresenter. create keeps the DataRepository provider, and get asks
 * it for a repository on each call and builds the presenter through newInstance.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BargainInfoPresenterFactory implements Factory<BargainInfoPresenter> {

    private final Provider<DataRepository> provider;

    public BargainInfoPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static BargainInfoPresenterFactory create(Provider<DataRepository> provider) {
        return new BargainInfoPresenterFactory(provider);
    }

    public static BargainInfoPresenter newInstance(DataRepository apiService) {
        return new BargainInfoPresenter(apiService);
    }

    @Override
    public BargainInfoPresenter get() {
        // A fresh presenter is created each time get is called.
        return newInstance(provider.get());
    }
}
