/*
 * Loads one page of an activity's item list from the "Items/activityList" endpoint and hands the
 * parsed result to the attached view. The constructor-injected repository is the only state this
 * presenter keeps, and it serves every request.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.ActivityContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ActivityListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ActivityListPresenter extends BasePresenterImpl<ActivityContract.View2> implements ActivityContract.Presenter {

    private DataRepository apiService;

    @Inject
    public ActivityListPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    /*
    加载list商品列表
     */
    @Override
    public void loadActivities(String activity_id, int pageIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id", activity_id);
        params.put("page", pageIndex);
        addSubscribe(
                apiService.queryActivityList("Items/activityList", params),
                new ApiSubscriber<ActivityListBean>(view, "Items/activityList") {
                    @Override
                    public void onSuccess(ActivityListBean data) {
                        view.showActivities(data);
                    }
                });
    }
}
