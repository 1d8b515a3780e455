/*
 * Drives a favourites list screen. Pages of saved items are fetched per platform type, chosen
 * entries are removed, and sharing is gated behind storage permission. Removal only signals
 * onFavorsRemoved and does not fetch a new page itself. The permission result comes from the
 * ItemCallback's observable, which is subscribed here and handed to addSubscribe like the network
 * calls.
 */
package com.by.discount.presenter3;

import android.Manifest;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.FavorListContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.ItemsFavorBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import lib.rx.permissions.ItemCallback;

public class CollectionPresenter extends BasePresenterImpl<FavorListContract.FavorListView>
        implements FavorListContract.FavorListPresenter {

    private DataRepository api;

    @Inject
    public CollectionPresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void removeFavor(String ids) {
        Map<String, Object> map = new HashMap<>();
        // All ids travel as one string under a single key. Any joining or separating of several
        // ids is done by the caller, not here.
        map.put("ids", ids);
        addSubscribe(api.postEmptyResult("User/delCollection", map), new ApiSubscriber<Object>(view, "User/delCollection") {
            @Override
            public void onSuccess(Object data) {
                view.onFavorsRemoved();
            }
        });
    }

    @Override
    public void requestStoragePermission(ItemCallback requester) {
        // Both read and write storage permissions are requested together; shareSelectedFavors runs only
        // if granted, and denial does nothing.
        addSubscribe(false, requester.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    view.shareSelectedFavors();
                }
            }
        }));
    }

    @Override
    public void loadFavorPage(int platType, int page) {
        Map<String, Object> map = new HashMap<>();
        // The platform type and page number are sent exactly as passed in. There is no range
        // check, so zero or negative pages reach the server unchanged.
        map.put("plat_type", platType);
        map.put("page", page);
        // The page size is fixed at 10 for every request. Callers cannot choose it, only which
        // page to ask for.
        map.put("limit", 10);
        addSubscribe(api.queryItemsFavorList("user/newCatCollection", map), new ApiSubscriber<BaseListBean<ItemsFavorBean>>(view, "user/newCatCollection") {
            @Override
            public void onSuccess(BaseListBean<ItemsFavorBean> data) {
                view.showFavorList(data);
            }
        });
    }
}
