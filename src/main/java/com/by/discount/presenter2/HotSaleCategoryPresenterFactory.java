/*
 * Dagger factory for HotSaleCategoryPresenter. get pulls a DataRepository from the provider and
 * hands it to newInstance, which constructs a new presenter on every call. The static create and
 * newInstance helpers cover callers that hold a provider or a repository directly.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class HotSaleCategoryPresenterFactory implements dagger.internal.Factory<HotSaleCategoryPresenter> {
    private final Provider<DataRepository> provider;

    public HotSaleCategoryPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static HotSaleCategoryPresenterFactory create(Provider<DataRepository> provider) {
        return new HotSaleCategoryPresenterFactory(provider);
    }

    public static HotSaleCategoryPresenter newInstance(DataRepository apiService) {
        return new HotSaleCategoryPresenter(apiService);
    }

    @Override
    public HotSaleCategoryPresenter get() {
        return newInstance(provider.get());
    }
}
