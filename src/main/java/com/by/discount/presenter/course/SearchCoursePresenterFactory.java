/*
 * Dagger factory for SearchCoursePresenter. create stores a DataRepository provider, and get pulls
 * a repository from it and builds the presenter through newInstance.
 */
package com.by.discount.presenter.course;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCoursePresenterFactory implements Factory<SearchCoursePresenter> {

    private final Provider<DataRepository> provider;

    public SearchCoursePresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static SearchCoursePresenterFactory create(Provider<DataRepository> provider) {
        return new SearchCoursePresenterFactory(provider);
    }

    public static SearchCoursePresenter newInstance(DataRepository apiService) {
        return new SearchCoursePresenter(apiService);
    }

    @Override
    public SearchCoursePresenter get() {
        // Each call yields a fresh presenter instance; nothing is cached by this factory.
        return newInstance(provider.get());
    }
}
