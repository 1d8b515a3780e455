/*
 * Runs the shopping cart screen. It loads cart pages, deletes selected items, changes an item's
 * quantity and fetches the default address. Every request goes through the repository and
 * addSubscribe, and each success calls one view method. Only the address lookup overrides the
 * failure paths, so that it answers the view even when no address comes back.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.CartContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CartBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CartPresenter extends BasePresenterImpl<CartContract.View2>
        implements CartContract.Presenter {

    private DataRepository apiService;

    @Inject
    public CartPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadCart(int page) {
        Map<String, Object> params = new HashMap<>();
        // Pages are requested one at a time; the caller tracks which page to ask for next.
        params.put("page", page);
        addSubscribe(apiService.queryCartList("shop/myCar", params),
                new ApiSubscriber<BaseListBean<CartBean>>(view, "shop/myCar") {
                    @Override
                    public void onSuccess(BaseListBean<CartBean> response) {
                        view.showCart(response);
                    }
                });
    }

    @Override
    public void deleteCartItems(String allCarId) {
        Map<String, Object> params = new HashMap<>();
        // all_car_id carries every item to delete in one string; the caller builds its format.
        params.put("all_car_id", allCarId);
        addSubscribe(apiService.postEmptyResult("shop/delCarItems", params),
                new ApiSubscriber<Object>(view, "shop/delCarItems") {
                    @Override
                    public void onSuccess(Object response) {
                        view.onCartItemsDeleted();
                    }
                });
    }


    @Override
    public void changePieces(int pieces, String carId, String type, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("pieces", pieces);//商品件数
        params.put("car_id", carId);
        params.put("type", type);
        addSubscribe(apiService.postEmptyResult("shop/changeCarItemsPieces", params),
                new ApiSubscriber<Object>(view, "shop/changeCarItemsPieces") {
                    @Override
                    public void onSuccess(Object response) {
                        // The quantity shown is the pieces value the server returns, not the
                        // pieces argument, so the row reflects what the server accepted. position
                        // tells the view which row to update.
                        view.showQuantity(position, JsonUtils.getInt(response, "pieces"));
                    }
                });
    }

    @Override
    public void loadAddresses() {
        addSubscribe(apiService.getAddrItem("userAddr/defaultAddr"),
                new ApiSubscriber<AddrItemBean>(view, "userAddr/defaultAddr") {
                    // A failed lookup hides the loading indicator and still ends in
                    // showAddress(null), so the view can go on without an address.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showAddress(null);
                    }

                    @Override
                    public void onSuccess(AddrItemBean response) {
                        view.showAddress(response);
                    }

                    @Override
                    public void handleErrorCode(int code, Object error) {
                        // A server reply with a failure code is handled the same way as a
                        // transport error.
                        view.hideLoading();
                        view.showAddress(null);
                    }
                });
    }

}
