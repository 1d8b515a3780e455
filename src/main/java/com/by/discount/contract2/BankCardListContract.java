/*
 * Pairs a presenter that loads bank cards with no arguments with a view that receives them as a
 * BaseListBean of BankCardBean.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BankCardBean;
import com.by.discount.model.bean.BaseListBean;

public interface BankCardListContract {
    interface BankCardListPresenter extends Presenter<BankCardListView> {
        void loadBankCards();
    }

    interface BankCardListView extends BaseView {
        void showBankCards(BaseListBean<BankCardBean> bean);
    }
}
