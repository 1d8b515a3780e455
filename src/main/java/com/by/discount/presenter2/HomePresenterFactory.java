/*
 * Creates HomePresenter instances for dependency injection, passing each one the DataRepository
 * that the provider supplies.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<DataRepository> apiProvider;

    public HomePresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static HomePresenterFactory create(Provider<DataRepository> apiProvider) {
        return new HomePresenterFactory(apiProvider);
    }

    public static HomePresenter newInstance(DataRepository apiService) {
        return new HomePresenter(apiService);
    }

    @Override
    public HomePresenter get() {
        // Each call fetches the repository from the provider again and builds a new HomePresenter.
        return newInstance(apiProvider.get());
    }
}
