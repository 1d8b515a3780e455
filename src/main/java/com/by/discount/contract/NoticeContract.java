/*
 * Pairs a paged notice load with a view method taking one NoticeBean per call, with the presenter
 * typed to this View2.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.NoticeBean;

public interface NoticeContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadNotices(int page);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showNotice(NoticeBean noticeBean);
    }

}
