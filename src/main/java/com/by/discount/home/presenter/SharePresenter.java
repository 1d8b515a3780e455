/*
 * loadFreeShare sends the given name as the "position_key" parameter to "Share/shareContent" and
 * hands the returned ShareFreeBean to the view's showShareFree. It registers the request through
 * the base class's two-argument addSubscribe and overrides only onSuccess.
 */
package com.by.discount.home.presenter;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.home.ShareFreeContract.ShareFreePresenter;
import com.by.discount.home.ShareFreeContract.ShareFreeView;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ShareFreeBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 免单分享信息加载
 *
 */
public class SharePresenter extends BasePresenterImpl<ShareFreeView> implements ShareFreePresenter {

    public DataRepository dataManager;

    /**
     * The constructor is package-private, so outside this package the presenter is obtained
     * through injection or SharePresenterFactory.
     */
    @Inject
    SharePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadFreeShare(String name) {
        Map<String, Object> params = new HashMap<>();
        // The name is sent as given, with no empty check before the request.
        params.put("position_key", name);

        addSubscribe(dataManager.queryShareFreeInfo("Share/shareContent", params), new ApiSubscriber<ShareFreeBean>(view, "Share/shareContent") {
            @Override
            public void onSuccess(ShareFreeBean bean) {
                SharePresenter.this.view.showShareFree(bean);
            }
        });
    }
}
