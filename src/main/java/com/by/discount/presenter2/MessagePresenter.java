/*
 * Handles the message screen. sendMessage posts text to "UserMessage/addMes" and hands the
 * MessageBean from the response to showMessage, while loadMessages fetches one page of messages
 * from "UserMessage/index". Neither method holds state, so the view decides how a sent message
 * joins the loaded pages.
 */
package com.by.discount.presenter2;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract.MessageContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.MessageBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenterImpl<MessageContract.View2>
        implements MessageContract.Presenter {

    private DataRepository apiService;

    @Inject
    public MessagePresenter(DataRepository apiService) {
        this.apiService = apiService;
    }

    @Override
    public void sendMessage(String content) {
        Map<String, Object> maps = new HashMap<>();
        // Content is sent as passed, and null or empty text is not filtered here.
        maps.put("content", content);
        addSubscribe(this.apiService.queryMessage("UserMessage/addMes", maps),
                new ApiSubscriber<MessageBean>(view, "UserMessage/addMes") {
                    @Override
                    public void onSuccess(MessageBean pyqListBean) {
                        view.showMessage(pyqListBean);
                    }
                });
    }

    @Override
    public void loadMessages(int page) {
        Map<String, Object> maps = new HashMap<>();
        // The page is sent as an Integer form field without a bounds check, and the caller tracks
        // which page comes next.
        maps.put("page", page);
        addSubscribe(this.apiService.queryMessageList("UserMessage/index", maps),
                new ApiSubscriber<BaseListBean<MessageBean>>(view, "UserMessage/index") {
                    @Override
                    public void onSuccess(BaseListBean<MessageBean> pyqListBean) {
                        view.showMessages(pyqListBean);
                    }
                });
    }
}
