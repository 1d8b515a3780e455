/*
 * Dagger factory for ShareCodePresenter. get pulls a DataRepository from the provider each time
 * and passes it to newInstance, so every call returns a new presenter.
 */
package com.by.discount.login;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCodePresenterFactory implements Factory<ShareCodePresenter> {

    private final Provider<DataRepository> provider;

    public ShareCodePresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static ShareCodePresenterFactory create(Provider<DataRepository> provider) {
        return new ShareCodePresenterFactory(provider);
    }

    /**
     * Builds directly from a repository, without a provider.
     */
    public static ShareCodePresenter newInstance(DataRepository apiService) {
        return new ShareCodePresenter(apiService);
    }

    @Override
    public ShareCodePresenter get() {
        return newInstance(provider.get());
    }
}
