/*
 * Dagger Factory that makes ShareInfoPresenter. get takes a repository from the stored Provider
 * and builds a fresh presenter through newInstance on every call; newInstance on its own builds
 * from a given repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShareInfoPresenterFactory implements Factory<ShareInfoPresenter> {
    private final Provider<DataRepository> provider;

    public ShareInfoPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static ShareInfoPresenterFactory create(Provider<DataRepository> provider){
        return new ShareInfoPresenterFactory(provider);
    }

    public static ShareInfoPresenter newInstance(DataRepository provider){
        return new ShareInfoPresenter(provider);
    }

    @Override
    public ShareInfoPresenter get() {
        return newInstance(provider.get());
    }
}
