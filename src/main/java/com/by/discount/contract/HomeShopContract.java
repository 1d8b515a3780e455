/*
 * Gives the presenter two loads, shop items by an int seller id and the shop itself with no
 * arguments. The view has one method per result type: a BaseListBean of HomeItemsBean and a
 * HomeShopBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.HomeShopBean;

public interface HomeShopContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadShopItems(int sellerId);
        void loadHomeShop();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showItems(BaseListBean<HomeItemsBean> itemsBean);
        void showShop(HomeShopBean shopBean);
    }

}
