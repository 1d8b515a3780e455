/*
 * Has the same shape as TakeoutContract, with reload in place of loadTakeout and showTakeoutItem
 * taking the same TakeoutBean type.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.TakeoutBean;

public interface TakeoutItemContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        /**
         * Unlike GoodsShareContract's request, this one takes only the callback and no position.
         */
        void requestStoragePermission(lib.rx.permissions.ItemCallback callback);
        void reload();
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void onStorageGranted();
        void showTakeoutItem(TakeoutBean takeout);
    }

}
