/*
 * Dagger factory for DtkSearchPresenter. get asks the provider for a DataRepository and passes it
 * to newInstance, which builds a fresh presenter on each call. create and newInstance are static
 * shortcuts.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class DtkSearchPresenterFactory implements dagger.internal.Factory<DtkSearchPresenter> {
    private final Provider<DataRepository> provider;

    public DtkSearchPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static DtkSearchPresenterFactory create(Provider<DataRepository> provider) {
        return new DtkSearchPresenterFactory(provider);
    }

    public static DtkSearchPresenter newInstance(DataRepository apiService) {
        return new DtkSearchPresenter(apiService);
    }

    @Override
    public DtkSearchPresenter get() {
        return newInstance(provider.get());
    }
}
