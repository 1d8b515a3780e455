/*
 * A paged order contract: the presenter passes a page number and page size, and the view gets an
 * OrderFreeBean back.
 */
package com.by.discount.mvp.pages;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.OrderFreeBean;

public interface OrderFreeContract {
    interface OrderFreeView extends BaseView {
        void showOrder(OrderFreeBean bean);
    }

    interface OrderFreePresenter extends Presenter<OrderFreeView> {
        void requestOrder(int page, int limit);
    }
}
