/*
 * Defines the presenter and view pair for bargain screens: a list by int status, a refresh, specs,
 * a default address, starting a bargain and a plain list load. The presenter is typed to View2
 * through BasePresenter. Every presenter method returns void, so nothing comes back from the calls
 * themselves.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BargainBean;
import com.by.discount.model.bean.BargainSpecsListBean;
import com.by.discount.model.bean.BargainingListBean;
import com.by.discount.model.bean.BaseListBean;

public interface BargainContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadBargainPage(int status);

        void refreshBargain();

        void loadSpecs(String bargain_id);

        void loadDefaultAddress(String bargain_id);

        void startBargain(String bargain, String sku);

        void loadBargains();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showBargains(BaseListBean<BargainBean> bargainListBean);
        void showBargain(BargainBean bargain);
        void showBargainingList(BargainingListBean bargaining);
        /**
         * Besides the address, this takes a bargain id, which by name pairs with the bargain_id
         * parameter of loadDefaultAddress.
         */
        void showAddress(AddrItemBean address, String bargainId);
        void showSpecs(BargainSpecsListBean specs);
        void showMessage(String bargaining);
    }

}
