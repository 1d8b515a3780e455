/*
 * Dagger factory for ZeroItemPresenter. create wraps a DataRepository provider, and get builds a
 * presenter through newInstance from the repository that the provider returns.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZeroItemPresenterFactory implements Factory<ZeroItemPresenter> {

    private final Provider<DataRepository> provider;

    public ZeroItemPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static ZeroItemPresenterFactory create(Provider<DataRepository> provider) {
        return new ZeroItemPresenterFactory(provider);
    }

    public static ZeroItemPresenter newInstance(DataRepository apiService) {
        return new ZeroItemPresenter(apiService);
    }

    @Override
    public ZeroItemPresenter get() {
        // Returns a new presenter on every call; reuse is left to the caller.
        return newInstance(provider.get());
    }
}
