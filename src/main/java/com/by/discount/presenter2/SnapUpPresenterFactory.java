/*
 * Dagger factory for SnapUpPresenter. create keeps the DataRepository provider, and get pulls a
 * repository from it and builds the presenter through newInstance.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapUpPresenterFactory implements Factory<SnapUpPresenter> {

    private final Provider<DataRepository> provider;

    public SnapUpPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static SnapUpPresenterFactory create(Provider<DataRepository> provider) {
        return new SnapUpPresenterFactory(provider);
    }

    public static SnapUpPresenter newInstance(DataRepository apiService) {
        return new SnapUpPresenter(apiService);
    }

    @Override
    public SnapUpPresenter get() {
        // Every call returns a separate presenter instance.
        return newInstance(provider.get());
    }
}
