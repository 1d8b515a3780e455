/*
 * Manages search history: the presenter saves one keyword at a time and clears or loads the
 * history with no arguments, and the view receives records as SearchCourseItem objects.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.SearchCourseItem;

import java.util.List;

public interface SearchContract {
    interface SearchView extends BaseView {
        void showHistory(List<SearchCourseItem> recordList);
    }

    interface SearchPresenter extends Presenter<SearchView> {
        /**
         * The history arrives as a list through showHistory.
         */
        void saveHistory(String keyword);

        void clearHistory();

        void loadHistory();
    }
}
