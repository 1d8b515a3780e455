/*
 * Loads one page of vouchers from order/couponList and passes the parsed list to the voucher view.
 * loadVouchers builds the request map and subscribes through the base presenter's addSubscribe.
 * The ApiSubscriber callback forwards the result to showVouchers, leaving loading state and errors
 * to ApiSubscriber.
 */
package com.by.discount.presenter3;

import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.VoucherContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.VoucherBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CouponListPresenter extends BasePresenterImpl<VoucherContract.VoucherView> implements VoucherContract.VoucherPresenter {
    private DataRepository apiService;

    @Inject
    public CouponListPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadVouchers(int type, String notId, String itemsId, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // not_id and items_id are sent only when non-empty, so a null or empty argument leaves the
        // key out entirely.
        if (!TextUtils.isEmpty(notId)) {
            map.put("not_id", notId);
        }
        if (!TextUtils.isEmpty(itemsId)) {
            map.put("items_id", itemsId);
        }
        map.put("page", page);
        // The tag-only constructor keeps showLoading true, so the loading indicator is hidden when
        // the page arrives.
        addSubscribe(apiService.queryVoucherList("order/couponList", map),
                new ApiSubscriber<BaseListBean<VoucherBean>>(view, "order/couponList") {
                    @Override
                    public void onSuccess(BaseListBean<VoucherBean> bean) {
                        view.showVouchers(bean);
                    }
                });
    }
}
