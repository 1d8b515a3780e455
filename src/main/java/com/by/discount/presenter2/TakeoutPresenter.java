/*
 * Loads the takeout home page data and requests storage write permission on the view's behalf.
 * loadTakeout forwards the TakeoutBean to showTakeout, while requestStoragePermission subscribes
 * to a permission stream obtained from the given callback.
 */
package com.by.discount.presenter2;

import android.Manifest;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.TakeoutContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.TakeoutBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class TakeoutPresenter extends BasePresenterImpl<TakeoutContract.View2>
        implements TakeoutContract.Presenter {

    private DataRepository apiService;

    @Inject
    public TakeoutPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadTakeout() {
        addSubscribe(apiService.getTakeout("TakeOutFood/eLeMeHomePage"),
                new ApiSubscriber<TakeoutBean>(view, "TakeOutFood/eLeMeHomePage") {
                    @Override
                    public void onSuccess(TakeoutBean response) {
                        view.showTakeout(response);
                    }
                });
    }

    @Override
    public void requestStoragePermission(lib.rx.permissions.ItemCallback itemCallback) {
        // The subscription to the permission stream is registered through addSubscribe with false.
        // Only a grant reaches the view, and a denial produces no callback at all.
        addSubscribe(false, itemCallback.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) view.onStorageGranted();
                }));
    }
}
