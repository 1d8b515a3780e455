package com.by.discount.home;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

/**
 * Product list contract with plain, by-category and paged loading.
 */
public interface ProductListContract {
    interface ProductListPresenter extends Presenter<ProductListView> {
        void loadProducts();

        void loadProductsByCategory(String category);

        /**
         * Loads the next page; the view marks the end of the list with showListEnd.
         */
        void loadMoreProducts();
    }

    /**
     * List state callbacks: empty, loading more, progress hidden and end of list.
     */
    interface ProductListView extends BaseView {
        void showEmptyList();

        void showLoadingMore();

        void hideProgress();

        void showListEnd();

        void finishSplash();
    }
}
