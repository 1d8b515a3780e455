package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BargainComBean;
import com.by.discount.model.bean.BargainItemsBean;
import com.by.discount.model.bean.BargainSpecsListBean;
import com.by.discount.model.bean.BaseListBean;

public interface BargainHelpContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        void loadHelpSpecs(String bargainId);
        /**
         * The address is loaded by a session id.
         */
        void loadHelpAddress(String sessionId);
        void loadHelpItems(String push);
        /**
         * The session id comes first and the bargain second; both are Strings.
         */
        void startHelpBargain(String sessionId, String bargain);
        void loadHelpComments(String bargainId);
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        void showHelpItems(BargainItemsBean itemsBean);
        /**
         * The bargain id is returned with the address, so the view can match them.
         */
        void showHelpAddress(AddrItemBean address, String bargainId);
        void showHelpSpecs(BargainSpecsListBean specsBean);
        /**
         * The result reaches the view as a String.
         */
        void showHelpResult(String bargain);
        /**
         * Comments arrive in the shared list wrapper.
         */
        void showHelpComments(BaseListBean<BargainComBean> bargainBean);
    }

}
