/*
 * Manages shop search. It keeps a local keyword history, read newest first, capped at five entries
 * and clearable in full. It also loads paged results from "shop/search". The history methods run
 * synchronously against the repository's local store, and loadHistory passes the list straight to
 * the view. Only searchPaged goes through addSubscribe.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.SearchContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.SearchBean;
import com.by.discount.model.bean.SearchItem;
import com.by.discount.repository.DataRepository;

import io.realm.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchHistoryPresenter2 extends BasePresenterImpl<SearchContract.View2> implements SearchContract.Presenter {

    private DataRepository apiService;

    @Inject
    public SearchHistoryPresenter2(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void clearHistory() {
        apiService.deleteAll(SearchItem.class);
    }

    @Override
    public void loadHistory() {
        // Sorting by addTime in descending order puts the most recent keyword first in the list
        // handed to showSearchItems.
        List<SearchItem> searchItems = apiService.findAllSorted(SearchItem.class, "addTime", Sort.DESCENDING);
        view.showSearchItems(searchItems);
    }

    /*
     购物搜索，添加或存储 关键字
     */
    @Override
    public void saveHistory(String keyWord) {
        // A duplicate keyword returns early and keeps its first addTime, so searching it again
        // does not move it to the front of loadHistory's list.
        SearchItem item = apiService.findFirst(SearchItem.class, "keyWord", keyWord);
        if (item != null) return;
        item = new SearchItem();
        item.setKeyWord(keyWord);
        item.setAddTime(System.currentTimeMillis());
        apiService.save(item);

        // Over 5 stored entries, the one whose addTime matches the last (oldest) result is removed.
        // Every row sharing that addTime goes with it.
        List<SearchItem> results = apiService.findAllSorted(SearchItem.class, "addTime", Sort.DESCENDING);
        if (results != null && results.size() > 5) {
            long last = results.get(results.size() - 1).getAddTime();
            apiService.deleteWhere(SearchItem.class, "addTime", last);
        }

    }


    /*
    购物搜索，以分页方式加载 接口数据
     */
    @Override
    public void searchPaged(String keyword, int page, int type, int sort_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("keywords", keyword);
        params.put("page", page);
        params.put("sort", type);
        params.put("sort_type", sort_type);
        addSubscribe(apiService.querySearch("shop/search", params),
                new ApiSubscriber<SearchBean>(view, "shop/search") {
                    @Override
                    public void onSuccess(SearchBean data) {
                        view.showSearchResult(data);
                    }
                });
    }
}
