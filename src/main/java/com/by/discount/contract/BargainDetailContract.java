/*
 * Defines the presenter and view pair for a bargain's detail page. Help info, share info, comments
 * and logs are each requested by bargain id, and recommended items by page number. View2 takes
 * comments, logs and items as BaseListBean lists, and help and share data as single beans.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BargainComBean;
import com.by.discount.model.bean.BargainHelpBean;
import com.by.discount.model.bean.BargainLogBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.ShareFreeBean;

public interface BargainDetailContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadHelpPage(String bargainId);
        void loadShareInfo(String bargainId);
        void loadComments(String bargainId);
        void loadLogs(String bargainId);
        void loadRecommendedItems(int pageNumber);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showHelp(BargainHelpBean helpBean);
        void showItems(BaseListBean<HomeItemsBean> itemsBean);
        void showShareFree(ShareFreeBean share);
        void showComments(BaseListBean<BargainComBean> bargainBean);
        void showLogs(BaseListBean<BargainLogBean> logBean);
    }

}
