/*
 * Dagger factory for WithdrawPresenter. Every get() call pulls a DataRepository from the held
 * provider and builds a new presenter with it. The static newInstance constructs one from a
 * repository the caller supplies directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
    private final Provider<DataRepository> apiProvider;

    public WithdrawPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static WithdrawPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new WithdrawPresenterFactory(apiProvider);
    }

    public static WithdrawPresenter newInstance(DataRepository apiService) {
        return new WithdrawPresenter(apiService);
    }

    @Override
    public WithdrawPresenter get() {
        return newInstance(apiProvider.get());
    }
}
