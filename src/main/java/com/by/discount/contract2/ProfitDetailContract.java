/*
 * Pairs a presenter that loads profit detail for an int user type with a view that takes it as a
 * UserProfitBean.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.UserProfitBean;

public interface ProfitDetailContract {
    interface ProfitDetailPresenter extends Presenter<ProfitDetailView> {

        void loadProfitDetail(int userType);

    }

    interface ProfitDetailView extends BaseView {

        void showProfitDetail(UserProfitBean userProfitBean);

    }
}
