/*
 * Combines history saving, loading and clearing with a paged search. The view takes a List of
 * SearchItem and, separately, a SearchBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.SearchBean;
import com.by.discount.model.bean.SearchItem;

import java.util.List;

public interface SearchContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void saveHistory(String keyWord);
        /**
         * pageNo, adzoneId and sortFiled are all ints, so swapping them compiles without error.
         */
        void searchPaged(String search, int pageNo, int adzoneId, int sortFiled);
        void loadHistory();
        void clearHistory();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showSearchItems(List<SearchItem> searchList);
        void showSearchResult(SearchBean result);
    }

}
