/*
 * Supplies the items tab with two independent requests: refreshItems fetches the index data from
 * "Items/index", and loadItemsPage fetches one page of items from "Items/selectRecList". The
 * presenter keeps no page counter, so the caller chooses every page number it asks for.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.ItemsIndexContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.ItemsIndexBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ItemsPresenter extends BasePresenterImpl<ItemsIndexContract.View2>
        implements ItemsIndexContract.Presenter {

    private DataRepository apiService;

    @Inject
    public ItemsPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void refreshItems() {
        addSubscribe(this.apiService.getItemsIndex("Items/index"),
                new ApiSubscriber<ItemsIndexBean>(view, "Items/index") {
                    @Override
                    public void onSuccess(ItemsIndexBean home) {
                        view.showItemsIndex(home);
                    }
                });
    }

    @Override
    public void loadItemsPage(int page) {
        Map<String, Object> maps = new HashMap<>();
        // The page is sent as an Integer exactly as given, without any range check.
        maps.put("page", page);
        addSubscribe(this.apiService.queryHomeItemsList("Items/selectRecList", maps),
                new ApiSubscriber<BaseListBean<HomeItemsBean>>(view, "Items/selectRecList") {
                    @Override
                    public void onSuccess(BaseListBean<HomeItemsBean> pyqListBean) {
                        // The list wrapper goes to showItems unchanged, so an empty page is passed
                        // through for the view to handle.
                        view.showItems(pyqListBean);
                    }
                });
    }
}
