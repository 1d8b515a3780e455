/*
 * Pairs a presenter that loads withdrawals with two int arguments, mode and next, with a view that
 * takes the result as a BaseListBean of WithdrawBean.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.WithdrawBean;

public interface WithdrawListContract {
    interface WithdrawListPresenter extends Presenter<WithdrawListView> {
        void loadWithdrawList(int mode, int next);
    }

    interface WithdrawListView extends BaseView {
        void showWithdrawList(BaseListBean<WithdrawBean> bean);
    }
}
