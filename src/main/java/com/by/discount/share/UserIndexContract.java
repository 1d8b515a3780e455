package com.by.discount.share;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.UserIndexBean;

import java.util.Map;

/**
 * Contract pairing the user index presenter with its view through the Presenter and BaseView
 * bases.
 */
public interface UserIndexContract {
    interface UserIndexPresenter extends Presenter<UserIndexView> {
        /**
         * 加载用户信息
         * @param scope
         * @param next
         * @param existParams
         */
        void loadUserIndexPage(int scope, String next, Map<String, String> existParams);
        /**
         * Keyword counterpart of loadUserIndexPage; it takes the same next cursor and existParams
         * map.
         */
        void loadUserIndexByKey(String keyword, String next, Map<String, String> existParams);

        /**
         * 修改用户信息
         * @param field
         * @param val
         */
        void updateUserField(String field, String val);

        /**
         * 移除用户信息
         * @param id
         */
        void removeUserItem(String id);
    }

    /**
     * Receives results from UserIndexPresenter; showUpdateResult carries a toast flag separate
     * from the message text.
     */
    interface UserIndexView extends BaseView {
        void showUserIndex(UserIndexBean bean);

        /**
         * 更新结果
         * @param toast
         * @param msg
         */
        void showUpdateResult(boolean toast, String msg);
    }
}
