/*
 * Supplies MessagePresenter instances to the injector, building each one from the DataRepository
 * that the provider hands over.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    private final Provider<DataRepository> apiProvider;

    public MessagePresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MessagePresenterFactory create(Provider<DataRepository> apiProvider) {
        return new MessagePresenterFactory(apiProvider);
    }

    public static MessagePresenter newInstance(DataRepository apiService) {
        return new MessagePresenter(apiService);
    }

    @Override
    public MessagePresenter get() {
        // The repository is fetched again and a new presenter is built on each call.
        return newInstance(apiProvider.get());
    }
}
