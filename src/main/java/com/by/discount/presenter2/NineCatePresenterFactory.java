/*
 * Creates NineCatePresenter instances for dependency injection, constructing each one with a
 * DataRepository taken from the provider.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NineCatePresenterFactory implements Factory<NineCatePresenter> {
    private final Provider<DataRepository> apiProvider;

    public NineCatePresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static NineCatePresenterFactory create(Provider<DataRepository> apiProvider) {
        return new NineCatePresenterFactory(apiProvider);
    }

    public static NineCatePresenter newInstance(DataRepository apiService) {
        return new NineCatePresenter(apiService);
    }

    @Override
    public NineCatePresenter get() {
        // Each call asks the provider again and returns a newly built NineCatePresenter.
        return newInstance(apiProvider.get());
    }
}
