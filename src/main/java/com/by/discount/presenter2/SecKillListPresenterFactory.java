/*
 * Dagger factory for SecKillListPresenter. create wraps the DataRepository provider, and get
 * builds a presenter through newInstance from the repository the provider returns.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecKillListPresenterFactory implements Factory<SecKillListPresenter> {

    private final Provider<DataRepository> provider;

    public SecKillListPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static SecKillListPresenterFactory create(Provider<DataRepository> provider) {
        return new SecKillListPresenterFactory(provider);
    }

    public static SecKillListPresenter newInstance(DataRepository apiService) {
        return new SecKillListPresenter(apiService);
    }

    @Override
    public SecKillListPresenter get() {
        // A new presenter is constructed on every call.
        return newInstance(provider.get());
    }
}
