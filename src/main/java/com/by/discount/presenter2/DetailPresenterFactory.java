/*
 * Dagger Factory whose get and newInstance both build a TakeoutPresenter from a DataRepository.
 * Each get call asks the stored Provider for a repository at that moment and constructs a new
 * presenter with it.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailPresenterFactory implements Factory<TakeoutPresenter> {

    private final Provider<DataRepository> provider;

    public DetailPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static DetailPresenterFactory create(Provider<DataRepository> provider){
        return new DetailPresenterFactory(provider);
    }

    public static TakeoutPresenter newInstance(DataRepository provider){
        return new TakeoutPresenter(provider);
    }

    @Override
    public TakeoutPresenter get() {
        return newInstance(provider.get());
    }
}
