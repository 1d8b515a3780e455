/*
 * Dagger factory for UserInfoPresenterImpl. Each get() call fetches a DataRepository from the held
 * provider and constructs a new presenter around it. The static newInstance builds one from a
 * repository supplied directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenterImpl> {
    private final Provider<DataRepository> apiProvider;

    public UserInfoPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static UserInfoPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new UserInfoPresenterFactory(apiProvider);
    }

    public static UserInfoPresenterImpl newInstance(DataRepository apiService) {
        return new UserInfoPresenterImpl(apiService);
    }

    @Override
    public UserInfoPresenterImpl get() {
        return newInstance(apiProvider.get());
    }
}
