/*
 * A binding contract whose presenter takes four strings; its AlipayView is separate from
 * AlipayContract.AlipayView despite the shared name.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;

public interface BindContract {
    interface AlipayView extends BaseView {
    }

    interface BindPresenter extends Presenter<AlipayView> {
        void bindAlipay(String id, String type, String account, String name);
    }
}
