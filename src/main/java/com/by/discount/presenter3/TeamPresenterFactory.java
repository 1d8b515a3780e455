/*
 * Dagger factory for TeamPresenterImpl. Each get() call asks the held provider for a
 * DataRepository and creates a new presenter with it. The static newInstance does the same for a
 * repository given directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamPresenterFactory implements Factory<TeamPresenterImpl> {
    private final Provider<DataRepository> apiProvider;

    public TeamPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static TeamPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new TeamPresenterFactory(apiProvider);
    }

    public static TeamPresenterImpl newInstance(DataRepository apiService) {
        return new TeamPresenterImpl(apiService);
    }

    @Override
    public TeamPresenterImpl get() {
        return newInstance(apiProvider.get());
    }
}
