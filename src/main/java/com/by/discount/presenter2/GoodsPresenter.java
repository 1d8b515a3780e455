/*
 * Backs a goods detail screen through LoginContract. It loads goods details and similar goods, the
 * current user's info and an item's favorite status, toggles that status, and checks authorization
 * for a goods item. Each method sends one request through the repository via addSubscribe and
 * forwards the result to the view. The two favorite calls get an untyped response, turn it back
 * into JSON text and parse a status field, while the others receive typed beans.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.LoginContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Goods presenter; it implements the login contract.
 */
public class GoodsPresenter extends BasePresenterImpl<LoginContract.View2>
        implements LoginContract.Presenter {

    private DataRepository apiService;

    @Inject
    public GoodsPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadSimilarGoods(String materialId) {
        Map<String, Object> params = new HashMap<>();
        params.put("material_id", materialId);
        addSubscribe(apiService.queryGoodsPddList("pddHomePage/goodsRecommend", params),
                new ApiSubscriber<BaseListBean<GoodsPddBean>>(view, "pddHomePage/goodsRecommend") {
                    @Override
                    public void onSuccess(BaseListBean<GoodsPddBean> response) {
                        view.showSimilarGoods(response);
                    }
                });
    }

    @Override
    public void loadGoodsDetail(String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        addSubscribe(apiService.queryGoodsPddDetail("pddHomePage/goodsInfo", params),
                new ApiSubscriber<GoodsPddBean>(view, "pddHomePage/goodsInfo") {
                    @Override
                    public void onSuccess(GoodsPddBean response) {
                        view.showGoods(response);
                    }
                });
    }

    @Override
    public void loadUserInfo() {
        addSubscribe(apiService.getUserInfo("User/userInfo"),
                new ApiSubscriber<UserInfoBean>(view, "User/userInfo") {
                    @Override
                    public void onSuccess(UserInfoBean response) {
                        view.showUserInfo(response);
                    }
                });
    }

    /**
     * The resulting state comes back in status rather than being assumed from the request, so the
     * view reflects what the server recorded.
     */
    @Override
    public void toggleFavor(String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        // plat_type is fixed at 2 in both favorite requests, so the two calls need to stay in
        // step.
        params.put("plat_type", 2);
        addSubscribe(apiService.postEmptyResult("user/newAddCollection", params),
                new ApiSubscriber<Object>(view, "user/newAddCollection") {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // The response arrives as a generic object, so it is serialized back
                            // to JSON text and reparsed to read status. optInt gives 0 when the
                            // field is missing or not a number.
                            JSONObject object = new JSONObject(JsonUtils.toJson(response));
                            int status = object.optInt("status");
                            // Status 1 picks the first toast, and any other value, including the
                            // default 0, picks the second. The raw status is then passed on
                            // unchanged to showFavorStatus.
                            view.showToast(status == 1 ? "收藏成功" : "取消收藏");
                            view.showFavorStatus(status);
                        } catch (JSONException e) {
                            // On a parse failure the stack trace is printed and the view gets
                            // neither a toast nor a status update.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void loadFavorStatus(String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        params.put("plat_type", 2);
        addSubscribe(apiService.postEmptyResult("user/newChkConllection", params),
                new ApiSubscriber<Object>(view, "user/newChkConllection") {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            JSONObject object = new JSONObject(JsonUtils.toJson(response));
                            // Parses the same way as toggleFavor; a missing status reaches the
                            // view as 0.
                            view.showFavorStatus(object.optInt("status"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void requestAuth(int position, String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        addSubscribe(apiService.queryTbkAuth("pddHomePage/checkAuth", params),
                new ApiSubscriber<TbkAuthBean>(view, "pddHomePage/checkAuth") {
                    @Override
                    public void onSuccess(TbkAuthBean response) {
                        // position is never sent to the server. It is captured so the view knows
                        // which list item the authorization result belongs to.
                        view.showAuth(response, position);
                    }
                });
    }

}
