/*
 * Presenter for a paged goods list. It sends a material id, the page number and a fixed page size
 * to "pddHomePage/goodsRecommend" and passes the returned list bean of GoodsPddBean to
 * showGoodsList.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.GoodsListContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PddGoodsPresenter extends BasePresenterImpl<GoodsListContract.View2> implements GoodsListContract.Presenter{

    private DataRepository apiService;

    @Inject
    public PddGoodsPresenter(DataRepository apiService){
        this.apiService = apiService;
    }

    @Override
    public void loadGoods(String materialId, int pageNumber) {
        Map<String,Object> params = new HashMap <>();
        params.put("material_id",materialId);
        params.put("page",pageNumber);
        // The page size is fixed at 10 here, as in DtkItemsPresenter; only the material id and the
        // page come from the caller.
        params.put("limit",10);
        // Uses the two-argument addSubscribe, unlike the list loads in NineItemsPresenter and
        // MaterialPresenter.
        addSubscribe(apiService.queryGoodsPddList("pddHomePage/goodsRecommend",params), new ApiSubscriber <BaseListBean<GoodsPddBean>>(view,"pddHomePage/goodsRecommend") {
            @Override
            public void onSuccess(BaseListBean<GoodsPddBean> data) {
                PddGoodsPresenter.this.view.showGoodsList(data);
            }
        });
    }
}
