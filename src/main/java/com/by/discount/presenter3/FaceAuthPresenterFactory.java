/*
 * Dagger factory for FaceAuthPresenter. Every get() call pulls a DataRepository from the held
 * provider and constructs a new presenter with it. The static newInstance performs the same
 * construction for a repository passed in directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FaceAuthPresenterFactory implements Factory<FaceAuthPresenter> {
    private final Provider<DataRepository> apiProvider;

    public FaceAuthPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static FaceAuthPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new FaceAuthPresenterFactory(apiProvider);
    }

    public static FaceAuthPresenter newInstance(DataRepository apiService) {
        return new FaceAuthPresenter(apiService);
    }

    @Override
    public FaceAuthPresenter get() {
        return newInstance(apiProvider.get());
    }
}
