/*
 * Dagger Factory for BargainPresenter2. get asks the stored Provider for a DataRepository and
 * passes it to newInstance, so each get call builds a separate presenter. newInstance can also be
 * called directly with a repository the caller already holds.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BargainPresenterFactory2 implements Factory<BargainPresenter2> {
    private final Provider<DataRepository> provider;

    public BargainPresenterFactory2(Provider <DataRepository> provider){
        this.provider = provider;
    }

    public static BargainPresenterFactory2 create(Provider<DataRepository> provider){
        return new BargainPresenterFactory2(provider);
    }

    public static BargainPresenter2 newInstance(DataRepository provider){
        return new BargainPresenter2(provider);
    }

    @Override
    public BargainPresenter2 get() {
        return newInstance(provider.get());
    }
}
