/*
 * Dagger Factory that makes NineItemsPresenter. create wraps the Provider, get builds a new
 * presenter from whatever repository the Provider returns on that call, and newInstance builds one
 * from a repository that is passed in.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NineItemsPresenterFactory implements Factory<NineItemsPresenter> {
    private final Provider<DataRepository> provider;

    public NineItemsPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static NineItemsPresenterFactory create(Provider<DataRepository> provider){
        return new NineItemsPresenterFactory(provider);
    }

    public static NineItemsPresenter newInstance(DataRepository provider){
        return new NineItemsPresenter(provider);
    }

    @Override
    public NineItemsPresenter get() {
        return newInstance(provider.get());
    }
}
