/*
 * Dagger factory for ProductDetailPresenter. get takes a DataRepository from the stored provider
 * and passes it to newInstance, so every call constructs a new presenter. The static create wraps
 * a provider, and newInstance wraps a ready repository.
 */
package com.by.discount.presenter2;

import com.by.discount.repository.DataRepository;

import javax.inject.Provider;

public final class ProductDetailPresenterFactory implements dagger.internal.Factory<ProductDetailPresenter> {
    private final Provider<DataRepository> provider;

    public ProductDetailPresenterFactory(Provider<DataRepository> provider) {
        this.provider = provider;
    }

    public static ProductDetailPresenterFactory create(Provider<DataRepository> provider) {
        return new ProductDetailPresenterFactory(provider);
    }

    public static ProductDetailPresenter newInstance(DataRepository apiService) {
        return new ProductDetailPresenter(apiService);
    }

    @Override
    public ProductDetailPresenter get() {
        return newInstance(provider.get());
    }
}
