/*
 * Combines history saving, loading and clearing with a banner load, and a view taking a List of
 * SearchItem or a MyBannerBean. The history methods share their names with SearchContract's, but
 * this contract has no paged search.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.MyBannerBean;
import com.by.discount.model.bean.SearchItem;

import java.util.List;

public interface SearchHistoryContract {
    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void saveHistory(String keyword);
        void loadBanner();
        /**
         * Items are delivered through showSearchItems.
         */
        void loadHistory();
        void clearHistory();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showSearchItems(List<SearchItem> searchList);
        void showBanner(MyBannerBean result);
    }
}
