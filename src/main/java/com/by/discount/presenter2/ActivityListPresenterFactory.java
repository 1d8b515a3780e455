/*
 * Dagger factory for ActivityListPresenter. Each get call takes a DataRepository from the stored
 * provider and passes it to newInstance, so it builds a new presenter every time. The static
 * create wraps a provider, and newInstance takes a ready repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class ActivityListPresenterFactory implements dagger.internal.Factory<ActivityListPresenter> {
    private final Provider<DataRepository> provider;

    public ActivityListPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static ActivityListPresenterFactory create(Provider<DataRepository> provider) {
        return new ActivityListPresenterFactory(provider);
    }

    public static ActivityListPresenter newInstance(DataRepository apiService) {
        return new ActivityListPresenter(apiService);
    }

    @Override
    public ActivityListPresenter get() {
        return newInstance(provider.get());
    }
}
