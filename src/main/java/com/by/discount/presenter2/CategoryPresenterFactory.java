/*
 * Dagger Factory for CategoryPresenter. Every get call takes the current DataRepository from the
 * stored Provider and builds a new presenter through newInstance. The static newInstance builds
 * one directly from a given repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
    private final Provider<DataRepository> provider;

    public CategoryPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static CategoryPresenterFactory create(Provider<DataRepository> provider){
        return new CategoryPresenterFactory(provider);
    }

    public static CategoryPresenter newInstance(DataRepository provider){
        return new CategoryPresenter(provider);
    }

    @Override
    public CategoryPresenter get() {
        return newInstance(provider.get());
    }
}
