/*
 * Dagger factory for UserProfitPresenter. Each get() call obtains a DataRepository from the held
 * provider and builds a new presenter with it. The static newInstance constructs one from a
 * repository the caller already has.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserProfitPresenterFactory implements Factory<UserProfitPresenter> {
    private final Provider<DataRepository> apiProvider;

    public UserProfitPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static UserProfitPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new UserProfitPresenterFactory(apiProvider);
    }

    public static UserProfitPresenter newInstance(DataRepository apiService) {
        return new UserProfitPresenter(apiService);
    }

    @Override
    public UserProfitPresenter get() {
        return newInstance(apiProvider.get());
    }
}
