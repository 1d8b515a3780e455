/*
 * Dagger Factory that makes GoodsSharePresenter. create stores the Provider, get takes a
 * repository from it and builds a fresh presenter on every call, and newInstance builds one from a
 * repository that is passed in.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GoodsSharePresenterFactory implements Factory<GoodsSharePresenter> {

    private final Provider<DataRepository> provider;

    public GoodsSharePresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static GoodsSharePresenterFactory create(Provider <DataRepository> provider){
        return new GoodsSharePresenterFactory(provider);
    }

    public static GoodsSharePresenter newInstance(DataRepository provider){
        return new GoodsSharePresenter(provider);
    }

    @Override
    public GoodsSharePresenter get() {
        return newInstance(provider.get());
    }
}
