/*
 * Supplies TbkAuthPresenter instances to the injector, building each one from the provider's
 * DataRepository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TbkAuthPresenterFactory implements Factory<TbkAuthPresenter> {
    private final Provider<DataRepository> apiProvider;

    public TbkAuthPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static TbkAuthPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new TbkAuthPresenterFactory(apiProvider);
    }

    public static TbkAuthPresenter newInstance(DataRepository apiService) {
        return new TbkAuthPresenter(apiService);
    }

    @Override
    public TbkAuthPresenter get() {
        // The provider is queried on each call, and a new TbkAuthPresenter is returned every time.
        return newInstance(apiProvider.get());
    }
}
