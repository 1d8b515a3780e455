/*
 * Defines the presenter and view pair for an activity list, with the presenter bound to this View2
 * through BasePresenter's type argument, so an implementation is tied to this view.
 */
package com.by.discount.contract;

import com.by.discount.base.BasePresenter;
import com.by.discount.base.BaseView;
import com.by.discount.model.bean.ActivityListBean;

public interface ActivityContract {

    //调用presenter的方法
    interface Presenter extends BasePresenter<View2> {
        void loadActivities(String id, int time);
    }

    //更新view的方法,被presenter调用
    public interface View2 extends BaseView {
        void showActivities(ActivityListBean activityListBean);
    }

}
