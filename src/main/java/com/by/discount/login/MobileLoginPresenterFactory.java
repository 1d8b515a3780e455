/*
 * Dagger factory for MobileLoginPresenter. Each get call pulls a DataRepository from the stored
 * provider and builds a new presenter through newInstance, so no instance is cached.
 */
package com.by.discount.login;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileLoginPresenterFactory implements Factory<MobileLoginPresenter> {

    private final Provider<DataRepository> provider;

    public MobileLoginPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static MobileLoginPresenterFactory create(Provider<DataRepository> provider) {
        return new MobileLoginPresenterFactory(provider);
    }

    /**
     * Static path used when the repository is already in hand.
     */
    public static MobileLoginPresenter newInstance(DataRepository apiService) {
        return new MobileLoginPresenter(apiService);
    }

    @Override
    public MobileLoginPresenter get() {
        return newInstance(provider.get());
    }
}
