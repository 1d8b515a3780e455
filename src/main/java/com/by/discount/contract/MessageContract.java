/*
 * Pairs a presenter that loads messages by an int type and sends one content string with a view
 * that takes either a BaseListBean of MessageBean or a single MessageBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.MessageBean;

public interface MessageContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadMessages(int type);

        void sendMessage(String content);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showMessages(BaseListBean<MessageBean> messageBean);

        void showMessage(MessageBean messageBean);
    }

}
