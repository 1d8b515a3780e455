/*
 * Pairs a presenter that loads the user's profit with no arguments with a view that takes the
 * result as a single UserProfitBean.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.UserProfitBean;

public interface ProfitContract {
    interface ProfitPresenter extends Presenter<ProfitView> {

        void loadUserProfit();

    }

    interface ProfitView extends BaseView {

        /**
         * Receives the result of loadUserProfit.
         */
        void showProfit(UserProfitBean userProfitBean);

    }
}
