/*
 * Dagger factory for SearchHistoryPresenter2. get asks the provider for a DataRepository and hands
 * it to newInstance, which builds a fresh presenter on each call. The static create and
 * newInstance helpers serve callers holding a provider or a repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class SearchHistoryPresenterFactory2 implements dagger.internal.Factory<SearchHistoryPresenter2> {
    private final Provider<DataRepository> provider;

    public SearchHistoryPresenterFactory2(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static SearchHistoryPresenterFactory2 create(Provider<DataRepository> provider) {
        return new SearchHistoryPresenterFactory2(provider);
    }

    public static SearchHistoryPresenter2 newInstance(DataRepository apiService) {
        return new SearchHistoryPresenter2(apiService);
    }

    @Override
    public SearchHistoryPresenter2 get() {
        return newInstance(provider.get());
    }
}
