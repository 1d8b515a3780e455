/*
 * A minimal contract: the presenter requests a notice and the view receives it as plain text.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

public interface NoticeContract {
    interface NoticeView extends BaseView{
        void showNotice(String msg);
    }
    interface NoticePresenter extends Presenter<NoticeView>{
        void requestNotice();
    }
}
