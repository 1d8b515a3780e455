/*
 * Records search keywords in the repository's local store. It skips keywords that are already
 * present and keeps at most 30 entries by trimming the one with the oldest addTime.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.KeywordContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.model.bean.SearchItem;
import com.by.discount.repository.DataRepository;

import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

public class HistorySavePresenter extends BasePresenterImpl<KeywordContract.View2> implements KeywordContract.Presenter {
    private DataRepository apiService;

    @Inject
    public HistorySavePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    /*
     搜索关键字，处理关键字的存储
     */
    @Override
    public void saveKeyword(String keyWord) {
        SearchItem item = apiService.findFirst(SearchItem.class, "keyWord", keyWord);
        if (item != null) return;
        item = new SearchItem();
        item.setKeyWord(keyWord);
        item.setAddTime(System.currentTimeMillis());
        apiService.save(item);

        List<SearchItem> results = apiService.findAllSorted(SearchItem.class, "addTime", Sort.DESCENDING);
        if (results != null && results.size() > 30) {
            long last = results.get(results.size() - 1).getAddTime();
            apiService.deleteWhere(SearchItem.class, "addTime", last);
        }

    }
}
