/*
 * Dagger factory for AddressEditPresenterImpl. Each get() call takes a DataRepository from the
 * held provider and builds a new presenter from it. The static newInstance builds one directly
 * from a repository the caller already has, without using a provider.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressEditPresenterFactory implements Factory<AddressEditPresenterImpl> {
    private final Provider<DataRepository> apiProvider;

    public AddressEditPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static AddressEditPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new AddressEditPresenterFactory(apiProvider);
    }

    public static AddressEditPresenterImpl newInstance(DataRepository apiService) {
        return new AddressEditPresenterImpl(apiService);
    }

    @Override
    public AddressEditPresenterImpl get() {
        return newInstance(apiProvider.get());
    }
}
