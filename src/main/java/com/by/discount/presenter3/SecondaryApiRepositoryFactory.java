/*
 * Dagger factory that produces WithdrawPresenter2 instances. Each get() call takes a
 * DataRepository from the held provider and constructs a new WithdrawPresenter2 from it. The
 * static newInstance does this directly for a supplied repository.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SecondaryApiRepositoryFactory implements Factory<WithdrawPresenter2> {
    private final Provider<DataRepository> apiProvider;

    public SecondaryApiRepositoryFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SecondaryApiRepositoryFactory create(Provider<DataRepository> apiProvider) {
        return new SecondaryApiRepositoryFactory(apiProvider);
    }

    public static WithdrawPresenter2 newInstance(DataRepository apiService) {
        return new WithdrawPresenter2(apiService);
    }

    @Override
    public WithdrawPresenter2 get() {
        return newInstance(apiProvider.get());
    }
}
