/*
 * Presenter for a takeout page. reload fetches the page data from "TakeOutFood/meituanHomePage"
 * and shows it, and requestStoragePermission asks for external storage write access and, when it
 * is granted, tells the view with no arguments. Neither method keeps state, so reload can be
 * called repeatedly.
 */
package com.by.discount.presenter2;

import android.Manifest;

import com.by.discount.contract.TakeoutItemContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.TakeoutBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

import lib.rx.permissions.ItemCallback;

public class TakeoutPresenter2 extends BasePresenterImpl<TakeoutItemContract.View2> implements TakeoutItemContract.Presenter{

    private DataRepository apiService;

    @Inject
    public TakeoutPresenter2(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void reload() {

        // Sends no parameters, so every reload sends the same request.
        addSubscribe(apiService.getTakeout("TakeOutFood/meituanHomePage"),new ApiSubscriber <TakeoutBean>(view,"TakeOutFood/meituanHomePage") {
            @Override
            public void onSuccess(TakeoutBean data) {
                TakeoutPresenter2.this.view.showTakeoutItem(data);
            }
        });

    }

    @Override
    public void requestStoragePermission(ItemCallback callback) {

        // Only write access is requested, while the share presenters ask for read as well. The
        // lambda reaches the same view field that other callbacks reach through the outer-class
        // reference.
        addSubscribe(false,callback.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Boolean agree) -> {
            if(agree) {
                view.onStorageGranted();
            }
        }));
    }
}
