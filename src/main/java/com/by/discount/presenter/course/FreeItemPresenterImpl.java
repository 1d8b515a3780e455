/*
 * Presenter for the free-item screen. Each method fires one repository call for a ZeroItem or User
 * endpoint and forwards the parsed result to a matching view method. Every call is registered with
 * the base presenter through addSubscribe, using an ApiSubscriber tagged with the same path
 * string. The methods may run in any order and share only the api and view fields.
 */
package com.by.discount.presenter.course;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.NoticeFreeBean;
import com.by.discount.model.bean.PastItemBean;
import com.by.discount.model.bean.ShareFreeBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.mvp.pages.FreeItemContract;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FreeItemPresenterImpl extends BasePresenterImpl<FreeItemContract.FreeItemView>
        implements FreeItemContract.FreeItemPresenter {

    private DataRepository api;

    @Inject
    public FreeItemPresenterImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void loadShareContent() {
        addSubscribe(api.getShareFree("ZeroItem/zeroShare"), new ApiSubscriber<ShareFreeBean>(view, "ZeroItem/zeroShare") {
            @Override
            public void onSuccess(ShareFreeBean bean) {
                view.showShareFree(bean);
            }
        });
    }

    @Override
    public void loadPastPeriodItems(int type) {
        Map<String, Object> params = new HashMap<>();
        // The argument named type is sent as the page parameter, and results land in
        // showMoreItems. loadZeroItems uses the same repository method against a different
        // endpoint, and its results land in showPastItems instead.
        params.put("page", type);
        addSubscribe(api.queryPastItemList("ZeroItem/pastPeriodItem", params), new ApiSubscriber<BaseListBean<PastItemBean>>(view, "ZeroItem/pastPeriodItem") {
            @Override
            public void onSuccess(BaseListBean<PastItemBean> bean) {
                view.showMoreItems(bean);
            }
        });
    }

    @Override
    public void loadZeroItems(int status) {
        Map<String, Object> params = new HashMap<>();
        // Here the status argument becomes the type parameter, e.g. loadZeroItems(1) sends
        // {type=1} to ZeroItem/index.
        params.put("type", status);
        addSubscribe(api.queryPastItemList("ZeroItem/index", params), new ApiSubscriber<BaseListBean<PastItemBean>>(view, "ZeroItem/index") {
            @Override
            public void onSuccess(BaseListBean<PastItemBean> bean) {
                view.showPastItems(bean);
            }
        });
    }

    @Override
    public void loadNoticeBanner() {
        addSubscribe(api.getNoticeFree("ZeroItem/bannerData"), new ApiSubscriber<NoticeFreeBean>(view, "ZeroItem/bannerData") {
            @Override
            public void onSuccess(NoticeFreeBean bean) {
                view.showNotice(bean);
            }
        });
    }

    @Override
    public void loadItemLink(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        addSubscribe(api.postEmptyResult("ZeroItem/getLinkTpwd", params), new ApiSubscriber<Object>(view, "ZeroItem/getLinkTpwd") {
            @Override
            public void onSuccess(Object bean) {
                // The response arrives untyped, so the clickLink field is pulled out by name with
                // JsonUtils, and that string is what the view shows as a message.
                String clickLink = JsonUtils.getString(bean, "clickLink");
                view.showMessage(clickLink);
            }
        });
    }

    @Override
    public void checkTbkAuth(PastItemBean pastItem) {
        addSubscribe(api.getTbkAuth("User/checkTbkAuth"), new ApiSubscriber<TbkAuthBean>(view, "User/checkTbkAuth") {
            @Override
            public void onSuccess(TbkAuthBean bean) {
                // The pastItem passed in is carried through the closure unchanged, so the view
                // gets both the auth result and the item that triggered the check.
                view.showTbkAuth(bean, pastItem);
            }
        });
    }
}
