/*
 * Loads one page of notices by sending the page number and passes the returned NoticeBean to the
 * view.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.NoticeContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.NoticeBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NoticePresenter extends BasePresenterImpl<NoticeContract.View2>
        implements NoticeContract.Presenter {

    private DataRepository apiService;

    @Inject
    public NoticePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadNotices(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Unlike most presenters here, this call passes false as the first argument to
        // addSubscribe. The flag's effect is defined in the base presenter.
        addSubscribe(false, apiService.queryNotice("user/notice", params),
                new ApiSubscriber<NoticeBean>(view, "user/notice") {
                    @Override
                    public void onSuccess(NoticeBean response) {
                        view.showNotice(response);
                    }
                });
    }

}
