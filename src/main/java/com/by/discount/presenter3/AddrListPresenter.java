/*
 * Fetches the user's saved address list and hands it to the attached view. The injected repository
 * is kept for the presenter's life. Each getAddressList call sends one request to
 * userAddr/addrList with no parameters. On success the whole list bean goes to showAddressList as
 * it arrived.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.AddressListContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

public class AddrListPresenter extends BasePresenterImpl<AddressListContract.AddressListView>
        implements AddressListContract.AddressListPresenter {

    private DataRepository api;

    @Inject
    public AddrListPresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void getAddressList() {
        addSubscribe(api.getAddrItemList("userAddr/addrList"), new ApiSubscriber<BaseListBean<AddrItemBean>>(view, "userAddr/addrList") {
            @Override
            public void onSuccess(BaseListBean<AddrItemBean> data) {
                view.showAddressList(data);
            }
        });
    }
}
