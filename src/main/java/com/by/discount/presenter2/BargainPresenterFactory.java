/*
 * Dagger factory for BargainPresenter. create stores the provider, and get pulls a DataRepository
 * from it and passes it to newInstance, which calls the constructor.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BargainPresenterFactory implements Factory<BargainPresenter> {

    private final Provider<DataRepository> provider;

    public BargainPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static BargainPresenterFactory create(Provider<DataRepository> provider) {
        return new BargainPresenterFactory(provider);
    }

    public static BargainPresenter newInstance(DataRepository apiService) {
        return new BargainPresenter(apiService);
    }

    @Override
    public BargainPresenter get() {
        // Builds a separate presenter on every call.
        return newInstance(provider.get());
    }
}
