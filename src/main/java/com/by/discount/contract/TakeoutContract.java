/*
 * Pairs a storage permission request that takes an ItemCallback and an argument-free takeout load
 * with view methods for the granted permission and a TakeoutBean.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.TakeoutBean;

/**
 * 外卖优惠劵
 */
public interface TakeoutContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void requestStoragePermission(lib.rx.permissions.ItemCallback callback);
        void loadTakeout();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void onStorageGranted();
        void showTakeout(TakeoutBean takeout);
    }

}
