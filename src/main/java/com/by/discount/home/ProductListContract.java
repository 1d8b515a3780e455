/*
 * Pairs a presenter that runs a splash timer, logs in silently with an openid and loads common
 * links with a view whose callbacks all take no arguments, among them onSilentLoginDone and
 * finishSplash.
 */
package com.by.discount.home;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

public interface ProductListContract {
    interface ProductListPresenter extends Presenter<ProductListView> {
        void startSplashTimer();

        void silentLogin(String openid);

        /**
         * Loads the common links; the view then goes on with onLinksLoaded.
         */
        void loadComLinks();
    }

    interface ProductListView extends BaseView {
        void onSilentLoginDone();

        void showLoadingMore();

        void hideProgress();

        void onLinksLoaded();

        void finishSplash();
    }
}
