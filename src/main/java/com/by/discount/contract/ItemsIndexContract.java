package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.ItemsIndexBean;

public interface ItemsIndexContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View> {
        /**
         * The index and the paged items are loaded separately.
         */
        void loadItemsIndex();
        /**
         * Only the item list is paged.
         */
        void loadIndexItems(int page);
    }

    //更新view的方法,被presenter调用
    public interface View extends BaseView {
        void showItemsIndex(ItemsIndexBean itemsIndex);
        /**
         * The items arrive as HomeItemsBean in the shared list wrapper.
         */
        void showIndexItems(BaseListBean<HomeItemsBean> homeItems);
    }

}
