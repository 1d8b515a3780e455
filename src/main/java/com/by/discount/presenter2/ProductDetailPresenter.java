/*
 * Backs the product detail screen. It loads the product, a related product list from
 * "homePage/dtkGuessLike", shop info, the Tbk auth state and the user profile. It also fetches a
 * coupon link and reads or toggles the item's collected state. Typed requests forward their bean
 * straight to the matching view method. The three postEmptyResult calls return an untyped Object,
 * which is turned back into JSON and read with org.json. Every request uses the default
 * addSubscribe overload, and the only state is the injected repository.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.ShopContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.model.bean.ShopBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetailPresenter extends BasePresenterImpl<ShopContract.View2> implements ShopContract.Presenter {

    private DataRepository apiService;

    @Inject
    public ProductDetailPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadGoodsInfo(String item_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", item_id);
        addSubscribe(apiService.queryProduct("HomePage/goodsInfo", params),
                new ApiSubscriber<ProductBean>(view, "HomePage/goodsInfo") {
                    @Override
                    public void onSuccess(ProductBean data) {
                        view.showProduct(data);
                    }
                });
    }

    @Override
    public void loadPage(int item_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("dtk_id", item_id);
        addSubscribe(apiService.queryProductList("homePage/dtkGuessLike", params),
                new ApiSubscriber<ProductListBean>(view, "homePage/dtkGuessLike") {
                    @Override
                    public void onSuccess(ProductListBean data) {
                        view.showProductList(data);
                    }
                });
    }

    @Override
    public void loadCouponLink(final ProductBean shopBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("step", 1);
        params.put("item_id", shopBean.getItemId());
        addSubscribe(apiService.postEmptyResult("HomePage/copySearchBuy", params),
                new ApiSubscriber<Object>(view, "HomePage/copySearchBuy") {
                    @Override
                    public void onSuccess(Object data) {
                        try {
                            JSONObject jsonObject = new JSONObject(JsonUtils.toJson(data));
                            String coupon_click_url = jsonObject.optString("coupon_click_url");
                            view.showMessage(coupon_click_url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void toggleCollection(String item_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", item_id);
        params.put("plat_type", 1);
        addSubscribe(apiService.postEmptyResult("user/newAddCollection", params),
                new ApiSubscriber<Object>(view, "user/newAddCollection") {
                    @Override
                    public void onSuccess(Object data) {
                        try {
                            JSONObject jsonObject = new JSONObject(JsonUtils.toJson(data));
                            int status = jsonObject.optInt("status");
                            view.showToast(status==1?"收藏成功":"取消收藏");
                            view.showCollected(status);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks whether the item is collected and passes the raw status to showCollected. A missing status
     * reaches the view as 0.
     */
    @Override
    public void checkCollected(String item_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", item_id);
        params.put("plat_type", 1);
        addSubscribe(apiService.postEmptyResult("user/newChkConllection", params),
                new ApiSubscriber<Object>(view, "user/newChkConllection") {
                    @Override
                    public void onSuccess(Object data) {
                        try {
                            JSONObject jsonObject = new JSONObject(JsonUtils.toJson(data));
                            view.showCollected(jsonObject.optInt("status"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void loadShopInfo(String shop_id, String seller_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("nick", shop_id);
        params.put("seller_id", seller_id);
        addSubscribe(apiService.queryShop("homePage/shopInfo", params),
                new ApiSubscriber<ShopBean>(view, "homePage/shopInfo") {
                    @Override
                    public void onSuccess(ShopBean data) {
                        view.showShop(data);
                    }
                });
    }

    @Override
    public void checkTbkAuth(final int type) {
        addSubscribe(apiService.getTbkAuth("User/checkTbkAuth"),
                new ApiSubscriber<TbkAuthBean>(view, "User/checkTbkAuth") {
                    @Override
                    public void onSuccess(TbkAuthBean data) {
                        view.showAuth(data, type);
                    }
                });
    }

    @Override
    public void loadUserInfo() {
        addSubscribe(apiService.getUserInfo("User/userInfo"),
                new ApiSubscriber<UserInfoBean>(view, "User/userInfo") {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        view.showUserInfo(data);
                    }
                });
    }
}
