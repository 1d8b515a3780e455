/*
 * Contract between the partner screen and its presenter: the presenter loads the partner page and
 * the user's info and hands each result to the matching show method of the view.
 */
package com.by.discount.contract3;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.PartnerBean;
import com.by.discount.model.bean.UserInfoBean;

/**
 * Partner screen contract: the partner page and the user's info.
 */
public interface PartnerContract {

    interface PartnerPresenter extends Presenter<PartnerView> {

        void loadPartnerPage();

        void loadUserInfo();
    }

    interface PartnerView extends BaseView {

        void showPartner(PartnerBean bean);

        void showUserInfo(UserInfoBean bean);
    }
}
