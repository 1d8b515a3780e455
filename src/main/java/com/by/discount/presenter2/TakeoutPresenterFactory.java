/*
 * Dagger Factory that makes TakeoutPresenter2. create wraps a Provider, get builds a separate
 * presenter from the repository the Provider returns on each call, and newInstance builds one from
 * a repository that is passed in.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TakeoutPresenterFactory implements Factory<TakeoutPresenter2> {
    private final Provider<DataRepository> provider;

    public TakeoutPresenterFactory(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static TakeoutPresenterFactory create(Provider<DataRepository> provider){
        return new TakeoutPresenterFactory(provider);
    }

    public static TakeoutPresenter2 newInstance(DataRepository provider){
        return new TakeoutPresenter2(provider);
    }

    @Override
    public TakeoutPresenter2 get() {
        return newInstance(provider.get());
    }
}
