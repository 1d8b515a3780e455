/*
 * Loads paged goods results from "pddHomePage/search" and forwards each BaseListBean of
 * GoodsPddBean to the view's showGoodsList. The injected repository is the only state.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.GoodsPddListContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PddSearchPresenter2 extends BasePresenterImpl<GoodsPddListContract.View2> implements GoodsPddListContract.Presenter {

    private DataRepository apiService;

    @Inject
    public PddSearchPresenter2(DataRepository apiService) {
        this.apiService = apiService;
    }

    /*
    加载list商品列表
     */
    @Override
    public void loadGoodsPage(String keyword, int pageIndex) {
        Map<String, Object> params = new HashMap<>();
        params.put("material_id", keyword);
        params.put("page", pageIndex);
        params.put("limit", 10);
        addSubscribe(
                false,
                apiService.queryGoodsPddList("pddHomePage/search", params),
                new ApiSubscriber<BaseListBean<GoodsPddBean>>(view, "pddHomePage/search") {
                    @Override
                    public void onSuccess(BaseListBean<GoodsPddBean> data) {
                        view.showGoodsList(data);
                    }
                });
    }
}
