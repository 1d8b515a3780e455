/*
 * Dagger Factory for DtkItemsPresenter. get takes a DataRepository from the stored Provider on
 * every call and builds a new presenter through newInstance, which callers can also use directly
 * with their own repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DtkItemsPresenterFactory implements Factory<DtkItemsPresenter> {

    private final Provider<DataRepository> provider;

    public DtkItemsPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static DtkItemsPresenterFactory create(Provider<DataRepository> provider){
        return new DtkItemsPresenterFactory(provider);
    }

    public static DtkItemsPresenter newInstance(DataRepository provider){
        return new DtkItemsPresenter(provider);
    }

    @Override
    public DtkItemsPresenter get() {
        return newInstance(provider.get());
    }
}
