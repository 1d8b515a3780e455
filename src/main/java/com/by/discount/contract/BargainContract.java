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
    interface Presenter extends BasePresenter<View> {
        /**
         * Only this bargain list is paged, and the others take no page.
         */
        void loadBargains(int page);

        void loadBargainingList();

        /**
         * The bargain is identified by a String.
         */
        void loadBargainSpecs(String bargain);

        void loadBargainAddress(String bargain);

        /**
         * Both the bargain and the sku are Strings.
         */
        void startBargain(String bargain, String sku);

        /**
         * This method takes no arguments.
         */
        void loadBargainDetail();
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        void showBargains(BaseListBean<BargainBean> bargainListBean);
        /**
         * A single bargain has its own callback, separate from the list.
         */
        void showBargain(BargainBean bargain);
        void showBargaining(BargainingListBean bargaining);
        /**
         * The bargain id is returned with the address, so the view can match the address to its
         * bargain.
         */
        void showBargainAddress(AddrItemBean address, String bargainId);
        void showBargainSpecs(BargainSpecsListBean specs);
        /**
         * The result reaches the view as a String.
         */
        void showBargainResult(String bargaining);
    }

}
