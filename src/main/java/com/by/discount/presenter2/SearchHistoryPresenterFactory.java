/*
 * Creates SearchHistoryPresenter instances for dependency injection, each receiving a
 * DataRepository from the provider.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryPresenterFactory implements Factory<SearchHistoryPresenter> {
    private final Provider<DataRepository> apiProvider;

    public SearchHistoryPresenterFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SearchHistoryPresenterFactory create(Provider<DataRepository> apiProvider) {
        return new SearchHistoryPresenterFactory(apiProvider);
    }

    public static SearchHistoryPresenter newInstance(DataRepository apiService) {
        return new SearchHistoryPresenter(apiService);
    }

    @Override
    public SearchHistoryPresenter get() {
        // Every call fetches the repository from the provider and builds a new
        // SearchHistoryPresenter around it.
        return newInstance(apiProvider.get());
    }
}
