/*
 * Presenter that submits an Alipay account add-or-edit request. It builds a form map from the
 * arguments and hands the repository call plus an ApiSubscriber, tagged with the same path, to
 * addSubscribe. On success it shows a toast, posts event 28 on RxBus and closes the view, in that
 * order.
 */
package com.by.discount.presenter.course;

import android.text.TextUtils;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.component.RxBus;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.mvp.pages.BindContract;
import com.by.discount.repository.DataRepository;
import com.by.discount.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AlipayPresenterImpl extends BasePresenterImpl<BindContract.AlipayView>
        implements BindContract.BindPresenter {

    private DataRepository api;

    @Inject
    public AlipayPresenterImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void bindAlipay(String action, String realName, String account, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("real_name", realName);
        params.put("account", account);
        // The id key is sent only when id is non-empty, so a null or "" id yields a request
        // without it. When an id is known, the same endpoint receives it.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        addSubscribe(api.postEmptyResult("ZeroItem/addEditAliAcc", params), new ApiSubscriber<Object>(view, "ZeroItem/addEditAliAcc") {
            @Override
            public void onSuccess(Object bean) {
                ToastUtils.show("操作成功");
                // The event goes out before closeView, so listeners elsewhere hear of the change
                // even as this screen closes.
                RxBus.getInstance().postEvent(28);
                view.closeView();
            }
        });
    }
}
