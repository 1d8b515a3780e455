/*
 * Dagger factory for NoticePresenter. create stores the DataRepository provider, and get asks it
 * for a repository and builds the presenter through newInstance.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenterFactory implements Factory<NoticePresenter> {

    private final Provider<DataRepository> provider;

    public NoticePresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static NoticePresenterFactory create(Provider<DataRepository> provider) {
        return new NoticePresenterFactory(provider);
    }

    public static NoticePresenter newInstance(DataRepository apiService) {
        return new NoticePresenter(apiService);
    }

    @Override
    public NoticePresenter get() {
        // Produces a new presenter on each call.
        return newInstance(provider.get());
    }
}
