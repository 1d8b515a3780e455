/*
 * Manages the search screen's banner and its local keyword history. The banner comes from
 * "homePage/searchBanner", while the history is read and written through the repository's storage
 * calls on SearchItem records, each holding a keyword and its addTime. saveHistory skips keywords
 * that are already stored and, once the list grows past 30, passes the oldest record's addTime to
 * deleteWhere.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.SearchHistoryContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.MyBannerBean;
import com.by.discount.model.bean.SearchItem;
import com.by.discount.repository.DataRepository;

import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

public class SearchHistoryPresenter extends BasePresenterImpl<SearchHistoryContract.View2>
        implements SearchHistoryContract.Presenter{
    private DataRepository apiService;

    @Inject
    public SearchHistoryPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadBanner() {
        addSubscribe(this.apiService.getMyBanner("homePage/searchBanner"),
                new ApiSubscriber<MyBannerBean>(view, "homePage/searchBanner") {
                    @Override
                    public void onSuccess(MyBannerBean pyqListBean) {
                        view.showBanner(pyqListBean);
                    }
                });
    }

    @Override
    public void clearHistory() {
        // Deletes every SearchItem but does not update the view. The caller has to reload with
        // loadHistory or clear its own list to show the result.
        apiService.deleteAll(SearchItem.class);
    }

    @Override
    public void loadHistory() {
        // Sorting by addTime in descending order puts the newest search first.
        List<SearchItem> pageList = apiService.findAllSorted(SearchItem.class, "addTime", Sort.DESCENDING);
        view.showSearchItems(pageList);
    }

    @Override
    public void saveHistory(String keyword) {
        SearchItem findRecord = apiService.findFirst(SearchItem.class, "keyWord", keyword);
        // An existing keyword is left untouched, so searching it again does not move it to the
        // top.
        if (findRecord != null) {
            return;
        }
        SearchItem searchItem = new SearchItem();
        searchItem.setKeyWord(keyword);
        searchItem.setAddTime(System.currentTimeMillis());
        apiService.save(searchItem);
        // The list is sorted newest first, so its last entry is the oldest. With 31 records after
        // this save, the check fires and the 31st record's addTime goes to deleteWhere.
        List<SearchItem> pageList = apiService.findAllSorted(SearchItem.class, "addTime", Sort.DESCENDING);
        int keywordsNums = 30;
        if (pageList != null && pageList.size() > keywordsNums) {
            //保留30条搜索记录，多余的删除
            apiService.deleteWhere(SearchItem.class, "addTime", pageList.get(pageList.size() - 1).getAddTime());
        }
    }
}
