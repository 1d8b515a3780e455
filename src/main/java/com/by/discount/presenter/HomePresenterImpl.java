/*
 * Presenter bound to a GeneralContract view that keeps the injected DataRepository in api; beyond
 * its constructor it adds nothing to what BasePresenterImpl supplies.
 */
package com.by.discount.presenter;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class HomePresenterImpl extends BasePresenterImpl<GeneralContract.GeneralView>
        implements GeneralContract.GeneralPresenter {

    private DataRepository api;

    @Inject
    public HomePresenterImpl(DataRepository api) {
        this.api = api;
    }

}
