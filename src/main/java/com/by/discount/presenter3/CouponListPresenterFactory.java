/*
 * Dagger factory that builds a CouponListPresenter around a DataRepository. get asks the provider
 * for a repository on each call and passes it to the constructor, so every get yields a new
 * presenter.
 */
package com.by.discount.presenter3;

import com.by.discount.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListPresenterFactory implements Factory<CouponListPresenter> {
    private final Provider<DataRepository> provider;

    public CouponListPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static CouponListPresenterFactory create(Provider<DataRepository> provider) {
        return new CouponListPresenterFactory(provider);
    }

    /**
     * Builds a presenter directly when a repository is already at hand, bypassing the provider.
     */
    public static CouponListPresenter newInstance(DataRepository dataRepository) {
        return new CouponListPresenter(dataRepository);
    }

    @Override
    public CouponListPresenter get() {
        return newInstance(provider.get());
    }
}
