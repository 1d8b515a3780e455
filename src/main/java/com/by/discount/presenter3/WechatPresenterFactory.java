/*
 * Dagger factory for WechatPresenter. Each get() call takes a DataRepository from the held
 * provider and constructs a new presenter with it. The static newInstance does the same for a
 * repository passed in directly.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WechatPresenterFactory implements Factory<WechatPresenter> {
    private final Provider<DataRepository> apiProvider;

    public WechatPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static WechatPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new WechatPresenterFactory(apiProvider);
    }

    public static WechatPresenter newInstance(DataRepository apiService) {
        return new WechatPresenter(apiService);
    }

    @Override
    public WechatPresenter get() {
        return newInstance(apiProvider.get());
    }
}
