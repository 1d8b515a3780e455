/*
 * Pairs a presenter that loads the address list with a view that accepts it as a BaseListBean of
 * address items.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BaseListBean;

public interface AddressListContract {
    interface AddressListPresenter extends Presenter<AddressListView> {
        void getAddressList();
    }

    interface AddressListView extends BaseView {
        void showAddressList(BaseListBean<AddrItemBean> bean);
    }
}
