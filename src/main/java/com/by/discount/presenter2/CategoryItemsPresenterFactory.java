/*
 * Dagger Factory that makes CategoryItemsPresenter. create wraps a Provider, and get takes a
 * repository from it each time and builds a fresh presenter through newInstance. newInstance skips
 * the Provider and builds from a repository that is passed in.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CategoryItemsPresenterFactory implements Factory<CategoryItemsPresenter> {

    private final Provider<DataRepository> provider;

    public CategoryItemsPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static CategoryItemsPresenterFactory create(Provider<DataRepository> provider){
        return new CategoryItemsPresenterFactory(provider);
    }

    public static CategoryItemsPresenter newInstance(DataRepository provider){
        return new CategoryItemsPresenter(provider);
    }

    @Override
    public CategoryItemsPresenter get() {
        return newInstance(provider.get());
    }
}
