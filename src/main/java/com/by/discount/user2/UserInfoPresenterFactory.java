/*
 * Dagger factory that builds a UserInfoPresenter around a DataRepository. get fetches a repository
 * from the provider on each call and passes it to the constructor, so every get yields a new
 * presenter.
 */
package com.by.discount.user2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final Provider<DataRepository> provider;

    public UserInfoPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static UserInfoPresenterFactory create(Provider<DataRepository> provider) {
        return new UserInfoPresenterFactory(provider);
    }

    public static UserInfoPresenter newInstance(DataRepository dataRepository) {
        return new UserInfoPresenter(dataRepository);
    }

    @Override
    public UserInfoPresenter get() {
        return newInstance(provider.get());
    }
}
