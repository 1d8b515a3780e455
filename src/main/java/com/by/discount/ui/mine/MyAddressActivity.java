/*
 * Lists the user's saved addresses and lets them add a new one. initData reads the "isOrder"
 * extra, turns on selection in the adapter when it is true, and asks the presenter for the list,
 * which arrives in showAddressList. Event type 12 triggers a refetch, and the add button opens
 * AddressEditActivity with a null address.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.contract2.AddressListContract;
import com.by.discount.base.BaseActivity;
import com.by.discount.presenter3.AddrListPresenter;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.ui.mine.adapter.AddressListAdapter;

import java.util.List;

public class MyAddressActivity extends BaseActivity<AddrListPresenter>
        implements AddressListContract.AddressListView {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    /**
     * True only when the activity was started through startForOrder with true; start leaves it
     * false.
     */
    private boolean isOrder;
    private AddressListAdapter addressAdapter;

    /**
     * Entry point without the isOrder extra, so the list is not selectable.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("我的收货地址");
        isOrder = getIntent().getBooleanExtra("isOrder", false);

        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        addressAdapter = new AddressListAdapter(this);
        // Selection is only turned on when the screen was opened for an order; otherwise the
        // adapter keeps its own default.
        if (isOrder) {
            addressAdapter.setSelectable(true);
        }
        rcvContent.setAdapter(addressAdapter);

        presenter.getAddressList();
        initListeners();
    }

    protected void initListeners() {

    }

    @OnClick({R.id.tv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                AddressEditActivity.start(this, null);
                break;
        }
    }

    /**
     * Like start, but it carries the isOrder flag; passing true makes the listed addresses
     * selectable.
     */
    public static void startForOrder(Context context, boolean order) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.putExtra("isOrder", order);
        context.startActivity(intent);
    }

    @Override
    public void onEvent(int type, Object data) {
        super.onEvent(type, data);
        // The base handling runs first for every event; only type 12 refetches the address list.
        if (type == 12) {
            presenter.getAddressList();
        }
    }

    @Override
    public void showAddressList(BaseListBean<AddrItemBean> addressList) {
        // A null response passes null to the adapter rather than skipping the update.
        List<AddrItemBean> list = (addressList == null ? null : addressList.getList());
        addressAdapter.setItems(list);
    }
}
