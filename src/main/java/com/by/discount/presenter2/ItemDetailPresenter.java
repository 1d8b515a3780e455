/*
 * Backs the item detail and checkout flow: loading item info and share data, adding to the cart,
 * toggling and reading the favorite state, loading the default address, creating an order and
 * fetching its payment routes. All methods except loadDefaultAddress build a HashMap of form
 * fields, send one request through the injected DataRepository and report back to the view in the
 * callback. Several endpoints return an untyped Object from postEmptyResult, and changeFavor,
 * getFavorStatus and createOrder read fields out of that object with JsonUtils.
 */
package com.by.discount.presenter2;

import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.OrderPayContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.ItemsInfoBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.model.bean.ShareItemsBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemDetailPresenter extends BasePresenterImpl<OrderPayContract.View2>
        implements OrderPayContract.Presenter {

    private DataRepository apiService;

    @Inject
    public ItemDetailPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void getShareItems(String itemsId) {
        Map<String, Object> maps = new HashMap<>();
        // This field is sent under the key "items_id", while the favorite calls below use
        // "item_id". Each key has to match its own endpoint.
        maps.put("items_id", itemsId);
        addSubscribe(this.apiService.queryShareItems("items/shareItems", maps),
                new ApiSubscriber<ShareItemsBean>(view, "items/shareItems") {
                    @Override
                    public void onSuccess(ShareItemsBean pyqShareBean) {
                        view.showShareItems(pyqShareBean);
                    }
                });

    }

    @Override
    public void getItemsInfo(String itemsId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("items_id", itemsId);
        addSubscribe(this.apiService.queryItemsInfo("items/itemsInfo", maps),
                new ApiSubscriber<ItemsInfoBean>(view, "items/itemsInfo") {
                    @Override
                    public void onSuccess(ItemsInfoBean authBean) {
                        view.showItemsInfo(authBean);
                    }
                });
    }

    /**
     * Posts the item, its specs and the count to "shop/addItemsCar". On success the view only gets
     * showAddedToCart().
     */
    @Override
    public void addCart(String itemsId, String specsId, int pieces) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("items_id", itemsId);
        maps.put("specs_id", specsId);
        maps.put("pieces", pieces);
        addSubscribe(this.apiService.postEmptyResult("shop/addItemsCar", maps),
                new ApiSubscriber<Object>(view, "shop/addItemsCar") {
                    @Override
                    public void onSuccess(Object pyqListBean) {
                        view.showAddedToCart();
                    }
                });
    }

    @Override
    public void changeFavor(String itemId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("item_id", itemId);
        // plat_type is the same fixed 4 in both changeFavor and getFavorStatus, so the two calls
        // must stay in step if it changes.
        maps.put("plat_type", 4);
        addSubscribe(this.apiService.postEmptyResult("user/newAddCollection", maps),
                new ApiSubscriber<Object>(view, "user/newAddCollection") {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            // The untyped result is serialized back to JSON text and reparsed so
                            // that status can be read with optInt. optInt returns 0 when the key
                            // is missing or not numeric, so a body without status counts as not
                            // favorited.
                            JSONObject jsonObject = new JSONObject(JsonUtils.toJson(result));
                            int status = jsonObject.optInt("status");
                            // For example, {"status":1} shows "收藏成功" and passes 1 to
                            // showFavorStatus. {"status":0}, or a body with no status, shows
                            // "取消收藏" and passes 0.
                            view.showToast(status == 1 ? "收藏成功" : "取消收藏");
                            view.showFavorStatus(status);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void getFavorStatus(String itemId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("item_id", itemId);
        maps.put("plat_type", 4);
        // The request has the same shape as in changeFavor but goes to the check endpoint. Only
        // the status is reported, with no toast; a missing status again becomes 0.
        addSubscribe(this.apiService.postEmptyResult("user/newChkConllection", maps),
                new ApiSubscriber<Object>(view, "user/newChkConllection") {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            JSONObject jsonObject = new JSONObject(JsonUtils.toJson(result));
                            int status = jsonObject.optInt("status");
                            view.showFavorStatus(status);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void loadDefaultAddress() {
        // Both error callbacks are overridden below so that a failed lookup still answers the
        // view.
        addSubscribe(this.apiService.getAddrItem("userAddr/defaultAddr"),
                new ApiSubscriber<AddrItemBean>(view, "userAddr/defaultAddr") {
                    @Override
                    public void onError(Throwable e) {
                        // hideLoading() is called before the null address on both failure paths.
                        view.hideLoading();
                        view.showAddress(null);
                    }
                    @Override
                    public void onSuccess(AddrItemBean addrBean) {
                       view.showAddress(addrBean);
                    }

                    @Override
                    public void handleErrorCode(int code, Object result) {
                        view.hideLoading();
                        view.showAddress(null);
                    }
                });
    }

    @Override
    public void createOrder(String specs_id, int pieces, String addr_id, String remarks) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("specs_id", specs_id);
        maps.put("pieces", pieces);
        maps.put("addr_id", addr_id);
        // TextUtils.isEmpty is true for both null and "", so in either case the remarks key is
        // left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(remarks)) {
            maps.put("remarks", remarks);
        }
        addSubscribe(this.apiService.postEmptyResult("order/createOrder", maps),
                new ApiSubscriber<Object>(view, "order/createOrder") {
                    @Override
                    public void onSuccess(Object result) {
                        // pay_money and order_no are read as strings from the untyped result and
                        // passed in that order. They match the orderMoney and orderNo parameters
                        // of getPayList.
                        view.showOrderCreated(JsonUtils.getString(result,"pay_money"),
                                JsonUtils.getString(result,"order_no"));
                    }
                });
    }

    @Override
    public void getPayList(String orderMoney, String orderNo) {
        Map<String, Object> maps = new HashMap<>();
        // Only order_no is sent. orderMoney stays local and is handed back to showPayItems with
        // the pay routes, so the view gets back the amount it supplied.
        maps.put("order_no", orderNo);
        addSubscribe(this.apiService.queryPayItemList("order/payRoute", maps),
                new ApiSubscriber<BaseListBean<PayItemBean>>(view, "order/payRoute") {
                    @Override
                    public void onSuccess(BaseListBean<PayItemBean> result) {
                        view.showPayItems(orderMoney, orderNo, result);
                    }
                });
    }
}
