/*
 * Drives the refund screen. The presenter loads refund reasons for an order, uploads an image file
 * and submits the refund. The view shows a RefundBean and the uploaded image path.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.RefundBean;

import java.io.File;

public interface RefundContract {
    interface RefundPresenter extends Presenter<RefundView> {
        /**
         * 加载退款原因
         * @param orderId
         */
        void loadRefundReason(String orderId);

        void submitRefund(int geniusId, String orderId, String phone, int reasonId, String description, String factor);

        void uploadRefundImage(File f);
    }

    interface RefundView extends BaseView {
        void showRefund(RefundBean bean);

        void showUploadedImage(String imagePath);
    }
}
