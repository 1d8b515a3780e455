/*
 * Backs the bargain help screen. It loads a bargain's items, specs and paged comments, looks up
 * the default address, and creates a bargain from a chosen spec and address. Each method builds
 * its parameter map, subscribes through addSubscribe and forwards the typed result to one view
 * method. loadDefaultAddress carries the specs id through to showAddress, so when the address
 * arrives the view holds both ids that createBargain needs.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.BargainHelpContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BargainComBean;
import com.by.discount.model.bean.BargainItemsBean;
import com.by.discount.model.bean.BargainSpecsListBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BargainPresenter extends BasePresenterImpl<BargainHelpContract.View2>
        implements BargainHelpContract.Presenter {

    private DataRepository apiService;

    @Inject
    public BargainPresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadComments(String bargainId, int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargain_id", bargainId);
        params.put("page", page);
        // Comments are paged; the caller keeps the page counter and passes it in on each call.
        addSubscribe(apiService.queryBargainComList("Bargain/sunBargainList", params),
                new ApiSubscriber<BaseListBean<BargainComBean>>(view, "Bargain/sunBargainList") {
                    @Override
                    public void onSuccess(BaseListBean<BargainComBean> response) {
                        view.showComments(response);
                    }
                });
    }

    @Override
    public void loadBargainItem(String bargainId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargain_id", bargainId);
        addSubscribe(apiService.queryBargainItems("bargain/bargainItemsInfo", params),
                new ApiSubscriber<BargainItemsBean>(view, "bargain/bargainItemsInfo") {
                    @Override
                    public void onSuccess(BargainItemsBean response) {
                        view.showItems(response);
                    }
                });
    }

    @Override
    public void createBargain(String specsId, String addrId) {
        Map<String, Object> params = new HashMap<>();
        params.put("specs_id", specsId);
        params.put("addr_id", addrId);
        // The result is taken as an untyped object because only one field is read from it.
        addSubscribe(apiService.postEmptyResult("Bargain/createBragain", params),
                new ApiSubscriber<Object>(view, "Bargain/createBragain") {
                    @Override
                    public void onSuccess(Object response) {
                        // The new bargain_user_id reaches the view through showMessage rather than
                        // a dedicated method, so the view receives the id as a plain string.
                        String id = JsonUtils.getString(response, "bargain_user_id");
                        view.showMessage(id);
                    }
                });
    }

    @Override
    public void loadDefaultAddress(String specsId) {
        addSubscribe(apiService.getAddrItem("userAddr/defaultAddr"),
                new ApiSubscriber<AddrItemBean>(view, "userAddr/defaultAddr") {
                    // Failures do not stop the flow. The exception path hides the loading
                    // indicator and still calls showAddress, with null meaning no default address
                    // was obtained.
                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // specsId is captured from the method argument, so the view gets it back
                        // together with the address result.
                        view.showAddress(null, specsId);
                    }

                    @Override
                    public void onSuccess(AddrItemBean response) {
                        view.showAddress(response, specsId);
                    }

                    @Override
                    public void handleErrorCode(int code, Object error) {
                        // A reply with a failure code from the server is treated like onError; the
                        // code and error body are ignored.
                        view.hideLoading();
                        view.showAddress(null, specsId);
                    }
                });
    }

    @Override
    public void loadSpecs(String bargainId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bargain_id", bargainId);
        addSubscribe(apiService.queryBargainSpecsList("bargain/bargainItemSpecsList", params),
                new ApiSubscriber<BargainSpecsListBean>(view, "bargain/bargainItemSpecsList") {
                    @Override
                    public void onSuccess(BargainSpecsListBean response) {
                        view.showSpecs(response);
                    }
                });
    }

}
