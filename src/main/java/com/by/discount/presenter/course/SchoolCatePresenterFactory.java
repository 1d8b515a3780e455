/*
 * Dagger factory for SchoolCatePresenter. create wraps a DataRepository provider, and each get
 * asks that provider for a repository and passes it to newInstance, which runs the presenter's
 * constructor.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolCatePresenterFactory implements Factory<SchoolCatePresenter> {

    private final Provider<DataRepository> provider;

    public SchoolCatePresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static SchoolCatePresenterFactory create(Provider<DataRepository> provider) {
        return new SchoolCatePresenterFactory(provider);
    }

    public static SchoolCatePresenter newInstance(DataRepository apiService) {
        return new SchoolCatePresenter(apiService);
    }

    @Override
    public SchoolCatePresenter get() {
        return newInstance(provider.get());
    }
}
