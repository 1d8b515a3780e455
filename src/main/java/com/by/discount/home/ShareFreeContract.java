/*
 * Pairs a presenter that loads the free-share page data for a uid string with a view that takes it
 * as one ShareFreeBean. The presenter is typed with that view.
 */
package com.by.discount.home;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.ShareFreeBean;

public interface ShareFreeContract {
    interface ShareFreePresenter extends Presenter<ShareFreeView> {
        /**
         * 加载免费分享页的数据
         * @param uid
         */
        void loadFreeShare(String uid);
    }

    interface ShareFreeView extends BaseView {
        /**
         * 展示分享页
         * @param bean
         */
        void showShareFree(ShareFreeBean bean);
    }
}
