/*
 * Defines the presenter and view pair for helping with a bargain. Specs, item details and comments
 * are requested per bargain id and a default address per specs id. createBargain takes a session
 * id and a bargain string. The presenter is typed to View2 through BasePresenter.
 */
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
    interface Presenter extends BasePresenter<View2> {
        void loadSpecs(String bargainId);
        void loadDefaultAddress(String specsId);
        void loadBargainItem(String bargainId);
        void createBargain(String sessionId, String bargain);
        /**
         * Unlike BargainDetailContract.loadComments, this version also takes a page number.
         */
        void loadComments(String bargainId, int page);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showItems(BargainItemsBean itemsBean);
        void showAddress(AddrItemBean address, String bargainId);
        void showSpecs(BargainSpecsListBean specsBean);
        void showMessage(String bargain);
        void showComments(BaseListBean<BargainComBean> bargainBean);
    }

}
