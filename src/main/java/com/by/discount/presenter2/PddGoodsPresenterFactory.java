/*
 * Dagger Factory for PddGoodsPresenter. Each get call takes a DataRepository from the stored
 * Provider and returns a new presenter built by newInstance, which callers may also use with their
 * own repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PddGoodsPresenterFactory implements Factory<PddGoodsPresenter> {
    private final Provider<DataRepository> provider;

    public PddGoodsPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static PddGoodsPresenterFactory create(Provider<DataRepository> provider){
        return new PddGoodsPresenterFactory(provider);
    }

    public static PddGoodsPresenter newInstance(DataRepository provider){
        return new PddGoodsPresenter(provider);
    }

    @Override
    public PddGoodsPresenter get() {
        return newInstance(provider.get());
    }
}
