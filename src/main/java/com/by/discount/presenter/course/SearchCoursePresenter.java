/*
 * Keeps a local history of course searches. saveHistory stores a new keyword with a timestamp and
 * trims the list, loadHistory gives the view the entries newest first, and clearHistory removes
 * every entry. All three use the repository's query, save and delete calls on SearchCourseItem
 * rather than a network request.
 */
package com.by.discount.presenter.course;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.mvp.pages.SearchContract;
import com.by.discount.model.bean.SearchCourseItem;
import com.by.discount.repository.DataRepository;

import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

public class SearchCoursePresenter extends BasePresenterImpl<SearchContract.SearchView>
        implements SearchContract.SearchPresenter {

    private DataRepository apiService;

    @Inject
    public SearchCoursePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void saveHistory(String keyword) {
        SearchCourseItem item = apiService.findFirst(SearchCourseItem.class,
                "keyword", keyword);
        // A keyword already stored is left as it is, so searching it again does not move it to the
        // top of the history.
        if (item != null) return; // 避免重复
        item = new SearchCourseItem();
        item.setKeyword(keyword);
        item.setAddCourseTime(System.currentTimeMillis());
        apiService.save(item);
        // 限制条目
        List<SearchCourseItem> items = apiService.findAllSorted(SearchCourseItem.class,
                "addCourseTime", Sort.DESCENDING);
        // With 31 entries after a save the limit of 30 is exceeded, so every entry sharing the
        // oldest entry's timestamp is deleted. Usually that is one entry, which leaves 30.
        if (items != null && items.size() > 30) {
            apiService.deleteWhere(SearchCourseItem.class, "addCourseTime",
                    items.get(items.size() - 1).getAddCourseTime());
        }
    }

    @Override
    public void clearHistory() {
        apiService.deleteAll(SearchCourseItem.class);
    }

    @Override
    public void loadHistory() {
        List<SearchCourseItem> items = apiService.findAllSorted(SearchCourseItem.class,
                "addCourseTime", Sort.DESCENDING);
        view.showHistory(items);
    }

}
