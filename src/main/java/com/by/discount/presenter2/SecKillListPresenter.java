/*
 * Loads the flash-sale items for one date, page by page, and passes each page to the view's
 * showSecKillItems.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.SecKillItemsContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.SecKillItemsBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SecKillListPresenter extends BasePresenterImpl<SecKillItemsContract.View2>
        implements SecKillItemsContract.Presenter {

    private DataRepository apiService;

    @Inject
    public SecKillListPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadSecKillItems(String date, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("date", date);
        params.put("page", page);
        // The page size is fixed at 10. The caller supplies only date and page, so changing the
        // size means editing this line.
        params.put("limit", 10);
        // Passes false as the first argument to addSubscribe, the same way NoticePresenter does,
        // instead of using the single-request form.
        addSubscribe(false, apiService.querySecKillItemsList("homePage/seckill", params),
                new ApiSubscriber<BaseListBean<SecKillItemsBean>>(view, "homePage/seckill") {
                    @Override
                    public void onSuccess(BaseListBean<SecKillItemsBean> response) {
                        view.showSecKillItems(response);
                    }
                });
    }

}
