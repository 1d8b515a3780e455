/*
 * Pairs a presenter that loads vouchers by page, two string bounds and an int status with a view
 * that takes them as a BaseListBean of VoucherBean.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.VoucherBean;

public interface VoucherContract {
    interface VoucherPresenter extends Presenter<VoucherView> {
        void loadVouchers(int page, String starts, String end, int status);
    }

    interface VoucherView extends BaseView {
        void showVouchers(BaseListBean<VoucherBean> bean);
    }
}
