/*
 * Pairs a presenter that loads payment options for an order id with a view that takes them as a
 * BaseListBean of PayItemBean.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.PayItemBean;

public interface PayItemContract {
    interface PayItemPresenter extends Presenter<PayItemView> {
        void loadPayItems(String orderId);
    }

    interface PayItemView extends BaseView {
        void showPayItemList(BaseListBean<PayItemBean> bean);
    }
}
