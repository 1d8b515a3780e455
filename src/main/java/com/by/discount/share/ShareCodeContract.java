/*
 * Handles share codes. The presenter loads the code, records a share by type and way, and checks a
 * given code. The view shows the code bean and a tip made of its content and a code string.
 */
package com.by.discount.share;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.ShareCodeBean;

/**
 * 分享码相关
 */

public interface ShareCodeContract {
    interface SharePresenter extends Presenter<ShareView> {
        /**
         * 加载分享码
         */
        void loadShareCode();

        /**
         * 分享结果
         * @param type
         * @param way
         */
        void saveShareInfo(String type, String way);

        /**
         * Takes the code as a plain string; showShareCodeTip in the view also carries a share code
         * string next to its content.
         */
        void checkShareCode(String shareCode);
    }

    interface ShareView extends BaseView {
        /**
         * 展示分享码
         */
        void showShareCode(ShareCodeBean bean);

        /**
         * 分享结果
         * @param content
         * @param shareCode
         */
        void showShareCodeTip(String content, String shareCode);
    }
}
