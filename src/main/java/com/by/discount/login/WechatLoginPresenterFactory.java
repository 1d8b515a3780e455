/*
 * Dagger factory for WechatLoginPresenter. get fetches a DataRepository from the provider on each
 * call and hands it to newInstance, so a new presenter is made every time.
 */
package com.by.discount.login;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatLoginPresenterFactory implements Factory<WechatLoginPresenter> {

    private final Provider<DataRepository> provider;

    public WechatLoginPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static WechatLoginPresenterFactory create(Provider<DataRepository> provider) {
        return new WechatLoginPresenterFactory(provider);
    }

    /**
     * Static constructor path used when a repository is already available.
     */
    public static WechatLoginPresenter newInstance(DataRepository apiService) {
        return new WechatLoginPresenter(apiService);
    }

    @Override
    public WechatLoginPresenter get() {
        return newInstance(provider.get());
    }
}
