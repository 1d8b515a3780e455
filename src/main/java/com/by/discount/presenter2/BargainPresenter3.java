/*
 * Drives the bargain screens. It loads the top bargain, the ongoing list, a paged bargain list,
 * one bargain's specs and the user's default address, and it starts a bargain. Each method sends
 * one repository request through addSubscribe and forwards the parsed bean to a matching View2
 * method. startBargain is the exception: it reads a single field out of an untyped response. The
 * only state is the injected repository plus the view held by the base class.
 */
package com.by.discount.presenter2;

import com.by.discount.contract.BargainContract;
import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BargainBean;
import com.by.discount.model.bean.BargainSpecsListBean;
import com.by.discount.model.bean.BargainingListBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BargainPresenter3 extends BasePresenterImpl<BargainContract.View2> implements BargainContract.Presenter {


    private DataRepository apiService;

    @Inject
    public BargainPresenter3(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadBargains() {
        addSubscribe(apiService.getBargain("bargain/topBargain"),
                new ApiSubscriber<BargainBean>(view, "bargain/topBargain") {
                    @Override
                    public void onSuccess(BargainBean data) {
                        view.showBargain(data);
                    }
                });
    }

    @Override
    public void refreshBargain() {
        addSubscribe(false,
                apiService.getBargainingList("bargain/ongoing"),
                new ApiSubscriber<BargainingListBean>(view, "bargain/ongoing") {
                    @Override
                    public void onSuccess(BargainingListBean data) {
                        view.showBargainingList(data);
                    }
                });
    }

    @Override
    public void startBargain(String bargain_id, String addr_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("specs_id", bargain_id);
        params.put("addr_id", addr_id);

        addSubscribe(apiService.postEmptyResult("Bargain/createBragain", params),
                new ApiSubscriber<Object>(view, "Bargain/createBragain") {
                    @Override
                    public void onSuccess(Object data) {
                        view.showMessage(JsonUtils.getString(data,"bargain_user_id"));
                    }
                });
    }

    @Override
    public void loadBargainPage(int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", status);

        addSubscribe(apiService.queryBargainList("bargain/index",params),
                new ApiSubscriber<BaseListBean<BargainBean>>(view, "bargain/index") {
                    @Override
                    public void onSuccess(BaseListBean<BargainBean> data) {
                        view.showBargains(data);
                    }
                });
    }

    @Override
    public void loadSpecs(String bargain_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargain_id", bargain_id);

        addSubscribe(apiService.queryBargainSpecsList("bargain/bargainItemSpecsList",params),
                new ApiSubscriber<BargainSpecsListBean>(view, "bargain/bargainItemSpecsList") {
                    @Override
                    public void onSuccess(BargainSpecsListBean data) {
                        view.showSpecs(data);
                    }
                });
    }

    @Override
    public void loadDefaultAddress(final String bargain_id) {
        addSubscribe(apiService.getAddrItem("userAddr/defaultAddr"),
                new ApiSubscriber<AddrItemBean>(view, "userAddr/defaultAddr") {
                    @Override
                    public void onError(Throwable e) {
                        // The error paths call hideLoading before showAddress; onSuccess does not.
                        view.hideLoading();
                        view.showAddress(null, bargain_id);
                    }

                    @Override
                    public void handleErrorCode(int code, Object data) {
                        view.hideLoading();
                        view.showAddress(null, bargain_id);
                    }

                    @Override
                    public void onSuccess(AddrItemBean data) {
                        view.showAddress(data, bargain_id);
                    }
                });
    }

}
