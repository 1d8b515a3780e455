/*
 * Handles product search in two parts. It keeps distinct search keywords in a local history capped
 * at 30 entries, and it requests pages of keyword results from "homePage/dtkSearch". The history
 * part runs synchronously against the repository's local store. The search goes through
 * addSubscribe and reaches the view via showProductList.
 */
package com.by.discount.presenter2;

import android.text.TextUtils;

import com.by.discount.contract.ProductSortContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.model.bean.SearchItem;
import com.by.discount.repository.DataRepository;

import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DtkSearchPresenter extends BasePresenterImpl<ProductSortContract.View2> implements ProductSortContract.Presenter {

    private DataRepository apiService;

    @Inject
    public DtkSearchPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void saveSearchHistory(String keyword) {
        SearchItem searchItem = apiService.findFirst(SearchItem.class,"keyWord",keyword);
        if (searchItem != null )return;
        searchItem = new SearchItem();
        searchItem.setKeyWord(keyword);
        searchItem.setAddTime(System.currentTimeMillis());
        apiService.save(searchItem);

        // After the insert, the history is re-read newest first. With 31 entries, the last element
        // holds the smallest addTime, and that value is passed to deleteWhere to drop the oldest
        // entry.
        List<SearchItem> results = apiService.findAllSorted(SearchItem.class, "addTime", Sort.DESCENDING);
        if (results != null && results.size() > 30) {
            long last = results.get(results.size() - 1).getAddTime();
            apiService.deleteWhere(SearchItem.class, "addTime", last);
        }
    }

    @Override
    public void loadProductList(final int Page, final String keywords, int sort, int is_tmall, String start_price, String end_price) {
        // A null or empty keyword sends no request, and the view is not called at all.
        if (TextUtils.isEmpty(keywords)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("page", Page);
        params.put("limit", 10);
        params.put("keywords", keywords);
        params.put("sort", sort);
        params.put("is_tmall", is_tmall);
        if (!TextUtils.isEmpty(start_price)) params.put("start_price", start_price);
        if (!TextUtils.isEmpty(end_price)) params.put("end_price", end_price);
        addSubscribe(false,
                apiService.queryProductItems("homePage/dtkSearch", params),
                new ApiSubscriber<ProductListBean>(view, "homePage/dtkSearch") {
                    @Override
                    public void onSuccess(ProductListBean data) {
                        view.showProductList(data);
                    }
                });
    }
}
