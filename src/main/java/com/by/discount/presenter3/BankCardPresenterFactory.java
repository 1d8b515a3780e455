/*
 * Dagger factory for BankCardPresenter. Each get() call fetches a DataRepository from the held
 * provider and builds a fresh presenter around it. The static newInstance builds one from a
 * repository the caller supplies directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BankCardPresenterFactory implements Factory<BankCardPresenter> {
    private final Provider<DataRepository> apiProvider;

    public BankCardPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static BankCardPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new BankCardPresenterFactory(apiProvider);
    }

    public static BankCardPresenter newInstance(DataRepository apiService) {
        return new BankCardPresenter(apiService);
    }

    @Override
    public BankCardPresenter get() {
        return newInstance(apiProvider.get());
    }
}
