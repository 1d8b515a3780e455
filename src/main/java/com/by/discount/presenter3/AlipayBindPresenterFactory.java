/*
 * Dagger factory for AlipayBindPresenterImpl. Every get() call asks the held provider for a
 * DataRepository and constructs a new presenter with it. The static newInstance does the same
 * construction for a repository the caller already holds.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AlipayBindPresenterFactory implements Factory<AlipayBindPresenterImpl> {
    private final Provider<DataRepository> apiProvider;

    public AlipayBindPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static AlipayBindPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new AlipayBindPresenterFactory(apiProvider);
    }

    public static AlipayBindPresenterImpl newInstance(DataRepository apiService) {
        return new AlipayBindPresenterImpl(apiService);
    }

    @Override
    public AlipayBindPresenterImpl get() {
        return newInstance(apiProvider.get());
    }
}
