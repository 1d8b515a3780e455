/*
 * Dagger factory for CategoryPresenter2. get takes a DataRepository from the stored provider and
 * hands it to newInstance, so each call returns a newly constructed presenter. The static create
 * wraps a provider, and newInstance wraps a ready repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class CategoryPresenterFactory2 implements dagger.internal.Factory<CategoryPresenter2> {
    private final Provider<DataRepository> provider;

    public CategoryPresenterFactory2(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static CategoryPresenterFactory2 create(Provider<DataRepository> provider) {
        return new CategoryPresenterFactory2(provider);
    }

    public static CategoryPresenter2 newInstance(DataRepository apiService) {
        return new CategoryPresenter2(apiService);
    }

    @Override
    public CategoryPresenter2 get() {
        return newInstance(provider.get());
    }
}
