/*
 * Declares a view and presenter for a screen listing PastItemBean entries, with an authorisation
 * check, share content, a notice banner and item links loaded separately.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.NoticeFreeBean;
import com.by.discount.model.bean.PastItemBean;
import com.by.discount.model.bean.ShareFreeBean;
import com.by.discount.model.bean.TbkAuthBean;

public interface FreeItemContract {
    interface FreeItemView extends BaseView {
        void showPastItems(BaseListBean<PastItemBean> bean);
        /**
         * Takes the same type as showPastItems, so the presenter decides which method a list goes
         * to.
         */
        void showMoreItems(BaseListBean<PastItemBean> bean);
        void showMessage(String msg);

        /**
         * Carries the item alongside the result, matching checkTbkAuth, which takes that item.
         */
        void showTbkAuth(TbkAuthBean bean, PastItemBean item);

        void showNotice(NoticeFreeBean bean);

        void showShareFree(ShareFreeBean bean);
    }

    interface FreeItemPresenter extends Presenter<FreeItemView> {
        void checkTbkAuth(PastItemBean pastItem);

        void loadShareContent();

        void loadPastPeriodItems(int type);

        void loadZeroItems(int status);

        void loadItemLink(String id);

        void loadNoticeBanner();
    }
}
