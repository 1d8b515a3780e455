/*
 * Dagger Factory for ItemCollectionPresenter. get asks the stored Provider for a DataRepository on
 * each call and builds a separate presenter through newInstance. newInstance can also build one
 * directly from a repository the caller already has.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemCollectionPresenterFactory implements Factory<ItemCollectionPresenter> {
    private final Provider<DataRepository> provider;

    public ItemCollectionPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static ItemCollectionPresenterFactory create(Provider<DataRepository> provider){
        return new ItemCollectionPresenterFactory(provider);
    }

    public static ItemCollectionPresenter newInstance(DataRepository provider){
        return new ItemCollectionPresenter(provider);
    }

    @Override
    public ItemCollectionPresenter get() {
        return newInstance(provider.get());
    }
}
