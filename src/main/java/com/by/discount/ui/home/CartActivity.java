/*
 * Shows the user's cart as a pull-to-refresh list with two modes: a checkout mode, where at most
 * one row is selected and passed to OrderConfirmActivity, and an edit mode, where rows are
 * multi-selected (optionally all at once) and deleted by their joined cart ids. Row clicks and
 * quantity buttons come back from CartAdapter through CartActionListener. Quantity and delete
 * requests go to CartPresenter, which answers through showCart, showQuantity and
 * onCartItemsDeleted. The select flag on each CartBean is the shared state that the helper methods
 * read to build the id list and the footer totals.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.CartContract;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CartBean;
import com.by.discount.presenter2.CartPresenter;
import com.by.discount.ui.home.adapter.CartAdapter;
import com.by.discount.ui.mine.OrderConfirmActivity;
import com.by.discount.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CartActivity extends BaseActivity<CartPresenter>
        implements CartContract.View2, OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, CartAdapter.CartActionListener {

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_func)
    TextView tvFunc;
    @BindView(R.id.r_btn_all)
    RadioButton rBtnAll;
    @BindView(R.id.layout_total)
    View layoutTotal;

    private CartAdapter cartAdapter;

    /**
     * editMode is flipped by the title-bar button. selectAll mirrors the check state of rBtnAll
     * and is reset to false whenever edit mode is left.
     */
    private boolean editMode, selectAll;
    /**
     * Position of the single row chosen in checkout mode, or -1 when none is. It is reset by
     * showCart and on leaving edit mode, because after a reload or a cleared selection the old
     * position no longer points at a chosen row.
     */
    private int selectedIndex = -1;

    /**
     * Joins the ids of selected rows with List.toString and strips the brackets, so ids 12 and 15
     * become "[12, 15]" and then "12, 15", with a comma and space. It returns an empty string when
     * there is no adapter, no items or no selection, and the delete button treats that as nothing
     * to do.
     */
    private String getSelectedCarIds() {
        if (cartAdapter == null) return "";
        List<CartBean> items = cartAdapter.getItems();
        if (items == null || items.size() == 0) return "";
        List<String> temp = new ArrayList<>();
        for (CartBean bean : items) {
            if (bean.isSelect()) temp.add(bean.getCarId());
        }
        if (temp.size() == 0) {
            return "";
        } else {
            return temp.toString()
                    .replace("[", "")
                    .replace("]", "");
        }
    }

    /**
     * Returns null, not an empty list, when the adapter or its list is missing or empty. It
     * returns an empty list when items exist but none is selected.
     */
    private List<CartBean> getSelectedBeans() {
        if (cartAdapter == null) return null;
        List<CartBean> items = cartAdapter.getItems();
        if (items == null || items.size() == 0) return null;
        List<CartBean> temp = new ArrayList<>();
        for (CartBean bean : items) {
            if (bean.isSelect()) temp.add(bean);
        }
        return temp;
    }

    private String getShippingFeeText() {
        if (cartAdapter == null) return "0.00";
        List<CartBean> items = cartAdapter.getItems();
        if (items == null || items.size() == 0) return "0.00";
        double total = 0.00d;
        for (int i = 0; i < items.size(); i++) {
            CartBean bean = items.get(i);
            if (bean.isSelect()) {
                total += StringUtils.toDouble(bean.getShippingFee());
            }
        }
        return String.format("%.2f", total);
    }

    private String getTotalPriceText() {
        if (cartAdapter == null) return "0.00";
        List<CartBean> items = cartAdapter.getItems();
        if (items == null || items.size() == 0) return "0.00";
        double total = 0.00d;
        for (int i = 0; i < items.size(); i++) {
            CartBean bean = items.get(i);
            if (bean.isSelect()) {
                // Each selected row adds price times pieces plus its own shipping fee, so this
                // total already includes the shipping shown separately. For price "10.50", 2
                // pieces and fee "5", the row adds 26.00.
                total = total + StringUtils.toDouble(bean.getPrice()) *
                        bean.getPieces() +
                        StringUtils.toDouble(bean.getShippingFee());
            }
        }
        return String.format("%.2f", total);
    }

    /**
     * Copies selectAll onto every row, redraws the whole list and refreshes both footer texts. On
     * an empty list it returns early and leaves the footer as it was.
     */
    private void updateAllSelection() {
        if (cartAdapter == null) return;
        List<CartBean> items = cartAdapter.getItems();
        if (items == null || items.size() == 0) return;
        for (CartBean item : items) {
            item.setSelect(selectAll);
        }
        cartAdapter.notifyDataSetChanged();
        tvTotal.setText(String.format("￥%s", getTotalPriceText()));
        tvFee.setText(String.format("(包含邮费:￥%s，已优惠:￥0.00)", getShippingFeeText()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void initView() {
        // Only injection happens here; the title, listeners, list and adapter are wired in
        // setStatusBar.
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({
            R.id.tv_right,
            R.id.tv_func,
            R.id.r_btn_all
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right: {
                // Toggling swaps the labels (edit/done and checkout/delete), hides the price
                // footer and shows the select-all button in edit mode, and does the reverse
                // otherwise.
                editMode = !editMode;
                tvRight.setText(editMode ? "完成" : "编辑");
                tvFunc.setText(editMode ? "删除" : "结算");
                layoutTotal.setVisibility(editMode ? View.GONE : View.VISIBLE);
                rBtnAll.setVisibility(editMode ? View.VISIBLE : View.GONE);
                // Leaving edit mode clears every row's flag and the single-row index, so checkout
                // starts with nothing selected and the delete selection does not carry over.
                if (!editMode) {
                    selectedIndex = -1;
                    selectAll = false;
                    updateAllSelection();
                    rBtnAll.setSelected(selectAll);
                }
                break;
            }
            case R.id.tv_func: {
                // In edit mode the button deletes all selected rows in one request and does
                // nothing when none is selected. The list is reloaded when the presenter calls
                // onCartItemsDeleted.
                if (editMode) {
                    String carIds = getSelectedCarIds();
                    if (TextUtils.isEmpty(carIds)) return;
                    presenter.deleteCartItems(carIds);
                } else {
                    // Checkout uses only the row recorded in selectedIndex and opens the order
                    // confirmation with that bean, so nothing happens until a row has been clicked
                    // in checkout mode.
                    if (selectedIndex == -1) return;
                    if (cartAdapter == null) return;
                    List<CartBean> items = cartAdapter.getItems();
                    if (items == null || items.size() == 0) return;
                    OrderConfirmActivity.start(this,
                            items.get(selectedIndex));
                }
                break;
            }
            case R.id.r_btn_all: {
                // This button is visible only in edit mode. Each press flips selectAll and applies
                // it to every row.
                selectAll = !selectAll;
                rBtnAll.setSelected(selectAll);
                updateAllSelection();
                break;
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at page 1. finishRefresh runs right after the request is
        // sent, not when showCart receives the data.
        cartAdapter.setPageIndex(1);
        presenter.loadCart(cartAdapter.getPageIndex());
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setStatusBar() {
        // After the base setup, the list, listeners and adapter are created here, followed by the
        // first loadCart. onRefresh, showCart, onCartItemsDeleted and onMinusClick use cartAdapter
        // without a null check, so they depend on this method having run first.
        super.setStatusBar();
        setTitle("购物车");
        tvRight.setText("编辑");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setHasFixedSize(true);
        rcvContent.setNestedScrollingEnabled(false);
        cartAdapter = new CartAdapter(this);
        cartAdapter.setListener(this);
        rcvContent.setAdapter(cartAdapter);
        presenter.loadCart(cartAdapter.getPageIndex());
    }

    @Override
    public void showQuantity(int index, int pieces) {
        // Writes the new piece count into the row at index and redraws only that row.
        if (cartAdapter == null) return;
        cartAdapter.getItem(index).setPieces(pieces);
        cartAdapter.notifyItemChanged(index);
    }

    @Override
    public void onCartItemsDeleted() {
        // After a delete, the list is reloaded from page 1 instead of removing rows locally.
        cartAdapter.setPageIndex(1);
        presenter.loadCart(cartAdapter.getPageIndex());
    }

    @Override
    public void showCart(BaseListBean<CartBean> bean) {
        // A null response is passed on as a null list. selectedIndex is cleared because positions
        // in the new list need not match the old one.
        List<CartBean> item = bean == null ? null : bean.getList();
        selectedIndex = -1;
        cartAdapter.handleResult(item, layoutNoData, rcvContent, mSmartRefreshLayout);
    }

    @Override
    public void showAddress(AddrItemBean bean) {
        applyAddress(bean);
    }

    private void applyAddress(AddrItemBean bean) {
    }

    @Override
    public void onEvent(int type, Object data) {
        // Any other event type is ignored.
        if (type == 17) closeView();
    }

    @Override
    public void onCartClick(int index, String carId) {
        if (cartAdapter == null) return;
        CartBean cartBean = cartAdapter.getItem(index);
        boolean select = cartBean.isSelect();
        // In edit mode the click toggles only the clicked row, so any number of rows can be
        // selected. In checkout mode selectedIndex keeps at most one row selected.
        if (editMode) {
            cartBean.setSelect(!select);
            cartAdapter.notifyItemChanged(index);
            tvTotal.setText(String.format("￥%s", getTotalPriceText()));
            tvFee.setText(String.format("(包含邮费:￥%s，已优惠:￥0.00)", getShippingFeeText()));
        } else {
            // When nothing has been chosen yet, the click flips the row's flag and records its
            // index.
            if (selectedIndex == -1) {
                cartBean.setSelect(!select);
                selectedIndex = index;
                cartAdapter.notifyItemChanged(index);
                tvTotal.setText(String.format("￥%s", getTotalPriceText()));
                tvFee.setText(String.format("(包含邮费:￥%s，已优惠:￥0.00)", getShippingFeeText()));
            } else {
                // Otherwise the previous row is cleared before the new one is set. Clicking the
                // already chosen row keeps it selected: the row at index 2 is set false and then
                // true again.
                CartBean tempBean = cartAdapter.getItem(selectedIndex);
                tempBean.setSelect(false);
                cartAdapter.notifyItemChanged(selectedIndex);
                selectedIndex = index;
                cartBean.setSelect(true);
                cartAdapter.notifyItemChanged(selectedIndex);
                tvTotal.setText(String.format("￥%s", getTotalPriceText()));
                tvFee.setText(String.format("(包含邮费:￥%s，已优惠:￥0.00)", getShippingFeeText()));
            }
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CartActivity.class));
    }

    @Override
    public void onPlusClick(int i, String carId) {
        // Plus and minus both pass 1 as the first argument and differ only in the mode string: "1"
        // for plus and "2" for minus.
        presenter.changePieces(1, carId, "1", i);
    }

    @Override
    public void onMinusClick(int i, String carId) {
        CartBean item = cartAdapter.getItem(i);
        // A row at one piece is not decremented, so this button cannot take the count below 1.
        if (item.getPieces() == 1) return;
        presenter.changePieces(1, carId, "2", i);
    }

    @Override
    public void onNumClick(final int i, final String carId) {
        final EditText editText = new EditText(this);
        // TYPE_CLASS_PHONE brings up a numeric keypad for entering the quantity.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("输入数量");
        builder.setView(editText);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String s = editText.getText().toString();
                // The typed text is parsed with StringUtils.toInt and sent as the piece count,
                // with mode "3".
                presenter.changePieces(StringUtils.toInt(s), carId, "3", i);
            }
        });
        builder.show();
    }
}
