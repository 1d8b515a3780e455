/*
 * Gives the presenter an argument-free refresh and a paged load. The view takes an ItemsIndexBean
 * and, separately, a BaseListBean of HomeItemsBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.ItemsIndexBean;

public interface ItemsIndexContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void refreshItems();
        void loadItemsPage(int page);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showItemsIndex(ItemsIndexBean itemsIndex);
        void showItems(BaseListBean<HomeItemsBean> homeItems);
    }

}
