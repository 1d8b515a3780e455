/*
 * Presenter that loads rule text. requestNotice fetches ZeroItem/zeroRule with no parameters,
 * reads the content field from the untyped response via JsonUtils and hands that string to
 * showNotice.
 */
package com.by.discount.presenter.course;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.json.JsonUtils;
import com.by.discount.mvp.pages.NoticeContract;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class FreeRulePresenterImpl extends BasePresenterImpl<NoticeContract.NoticeView>
        implements NoticeContract.NoticePresenter {

    private DataRepository api;

    @Inject
    public FreeRulePresenterImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void requestNotice() {
        addSubscribe(api.getEmptyResult("ZeroItem/zeroRule"), new ApiSubscriber<Object>(view, "ZeroItem/zeroRule") {
            @Override
            public void onSuccess(Object bean) {
                // The body is not mapped to a bean, so only content is read and any other fields
                // in it are dropped.
                String content = JsonUtils.getString(bean, "content");
                view.showNotice(content);
            }
        });
    }
}
