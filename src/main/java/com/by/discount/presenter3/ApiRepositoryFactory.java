/*
 * Dagger factory that produces OrderPresenter3 instances. Each get() call draws a DataRepository
 * from the held provider and constructs a new OrderPresenter3 with it. The static newInstance
 * builds one from a repository passed in directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiRepositoryFactory implements Factory<OrderPresenter3> {
    private final Provider<DataRepository> apiProvider;

    public ApiRepositoryFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ApiRepositoryFactory create(Provider<DataRepository> apiProvider) {
        return new ApiRepositoryFactory(apiProvider);
    }

    public static OrderPresenter3 newInstance(DataRepository apiService) {
        return new OrderPresenter3(apiService);
    }

    @Override
    public OrderPresenter3 get() {
        return newInstance(apiProvider.get());
    }
}
