/*
 * Bottom-sheet order confirmation with two modes, chosen by which factory built it. Cart mode
 * carries a list of CartBean; specs mode carries a single SpecsItemBean; each has an optional
 * preselected address. onCreateView restores the arguments, derives specsMode from whether specs
 * is present, fills the address and instalment rows, and calls updateTotal to show the price. The
 * address can be replaced later through onEvent, and the instalment choice comes back from a
 * StageDialog; both update fields that the confirm button reads. Confirm requires an address,
 * dismisses, then calls the listener method for the current mode with the address id and remark
 * text.
 */
package com.by.discount.ui.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.CartBean;
import com.by.discount.model.bean.ItemsInfoBean;
import com.by.discount.ui.mine.MyAddressActivity;
import com.by.discount.util.StringUtils;
import com.by.discount.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单确认的对话框
 */

public class OrderConfirmDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * stageIndex indexes this array, so any position StageDialog returns must fall within 0 to 2.
     */
    private static final String[] stageOptions = new String[]{"3期", "6期", "12期"};

    private TextView addressText;
    private TextView stageSelectView;
    private TextView totalText;
    private TextView payTotalText;
    private EditText remarkInput;

    /**
     * Set only by the two specs factories; its presence alone decides specsMode.
     */
    private ItemsInfoBean.SpecsItemBean specs;
    private List<CartBean> carList;
    private AddrItemBean addressItem;
    private OnOrderConfirmListener orderListener;

    /**
     * Derived in onCreateView as specs != null, so a specs instance never uses carList or
     * getCarIds.
     */
    private boolean specsMode;
    private View stageLayout;
    /**
     * Only newStageInstance stores this flag; the other factories leave it absent, getBoolean
     * falls back to false, and the instalment row is hidden.
     */
    private boolean isStage;
    private TextView stageText;
    /**
     * Starts at 2, the last of the three stageOptions, and is passed to StageDialog as the current
     * selection.
     */
    private int stageIndex = 2;

    public static OrderConfirmDialog newInstance(List<CartBean> carList, AddrItemBean addrItemBean) {
        OrderConfirmDialog dialog = new OrderConfirmDialog();
        Bundle args = new Bundle();
        // The cast requires the passed list to be Serializable; otherwise it throws
        // ClassCastException here.
        args.putSerializable("carList", (Serializable) carList);
        args.putSerializable("address", addrItemBean);
        dialog.setArguments(args);
        return dialog;
    }

    public static OrderConfirmDialog newSpecsInstance(ItemsInfoBean.SpecsItemBean specsItem, AddrItemBean addrItemBean) {
        OrderConfirmDialog dialog = new OrderConfirmDialog();
        Bundle args = new Bundle();
        args.putSerializable("specs", specsItem);
        args.putSerializable("address", addrItemBean);
        dialog.setArguments(args);
        return dialog;
    }

    public static OrderConfirmDialog newStageInstance(ItemsInfoBean.SpecsItemBean specsItem, AddrItemBean addrItemBean, boolean isStage) {
        OrderConfirmDialog dialog = new OrderConfirmDialog();
        Bundle args = new Bundle();
        args.putSerializable("specs", specsItem);
        args.putSerializable("address", addrItemBean);
        // Stored through putSerializable as a boxed Boolean and read back in onCreateView with
        // getBoolean.
        args.putSerializable("isStage", isStage);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOrderListener(OnOrderConfirmListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Joins every cart id with commas in list order, with no trailing comma, so ids 5, 8 and 9
     * give "5,8,9"; a null or empty list yields null.
     */
    private String getCarIds() {
        if (carList == null || carList.size() == 0) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < carList.size(); i++) {
            CartBean cartBean = carList.get(i);
            buffer.append(cartBean.getCarId());
            if (i != carList.size() - 1) {
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments no view is created at all.
        if (bundle == null) {
            return null;
        }
        carList = (List<CartBean>) bundle.getSerializable("carList");
        specs = (ItemsInfoBean.SpecsItemBean) bundle.getSerializable("specs");
        addressItem = (AddrItemBean) bundle.getSerializable("address");
        isStage = bundle.getBoolean("isStage", false);
        specsMode = specs != null;
        View view = inflater.inflate(R.layout.dialog_order_confirm, container);
        addressText = view.findViewById(R.id.tv_address);
        addressText.setOnClickListener(this);
        stageLayout = view.findViewById(R.id.layout_stage);
        stageLayout.setOnClickListener(this);
        // GONE rather than INVISIBLE, so the row takes no space when instalments are off.
        stageLayout.setVisibility(isStage ? View.VISIBLE : View.GONE);
        stageText = view.findViewById(R.id.tv_stage);
        stageText.setText(stageOptions[stageIndex]);
        if (addressItem != null) {
            addressText.setText(addressItem.getUserAddressText());
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        stageSelectView = view.findViewById(R.id.tv_stage_select);
        stageSelectView.setOnClickListener(this);
        totalText = view.findViewById(R.id.tv_total);
        payTotalText = view.findViewById(R.id.tv_pay_total);
        remarkInput = view.findViewById(R.id.et_remark);
        // Must run after totalText and payTotalText are looked up, because both update methods
        // write to them.
        updateTotal();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null)
            return;
        getDialog().setCanceledOnTouchOutside(true);
        final Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The dialog stays open until an address exists, either preselected or delivered
                // through onEvent.
                if (addressItem == null) {
                    ToastUtils.show("请选择地址");
                    return;
                }
                // The dialog closes before the listener check, so a confirm with no listener still
                // dismisses.
                dismiss();
                if (orderListener == null) {
                    return;
                }
                if (specsMode) {
                    orderListener.onSpecsConfirm(specs, addressItem.getId(), remarkInput.getText().toString());
                } else {
                    orderListener.onCartConfirm(getCarIds(), addressItem.getId(), remarkInput.getText().toString());
                }
                break;
            case R.id.tv_address:
                // The chosen address comes back as Rx event 13 and is handled in onEvent, not
                // through an activity result.
                MyAddressActivity.startForOrder(getContext(), true);
                break;
            case R.id.tv_stage_select:
                // Only toggles the view's selected state; this class never reads that state
                // anywhere else.
                boolean isSelect = stageSelectView.isSelected();
                stageSelectView.setSelected(!isSelect);
                break;
            case R.id.layout_stage:
                // The current total is passed as text with the ￥ sign stripped, so "￥199.00"
                // becomes "199.00".
                StageDialog dialog = StageDialog.newInstance(totalText.getText().toString().replace("￥", ""), stageIndex);
                dialog.setSelectListener(new StageDialog.OnStageSelectListener() {
                    @Override
                    public void onConfirm(int position) {
                        // Runs when StageDialog confirms; the returned position becomes
                        // stageIndex, and its label replaces the one shown.
                        stageIndex = position;
                        stageText.setText(stageOptions[stageIndex]);
                    }
                });
                // The cast requires this dialog to be hosted by a BaseActivity.
                dialog.show(((BaseActivity) getContext()).getSupportFragmentManager());
                break;
        }
    }

    /**
     * Sums price times pieces over selected items only: items at "12.50" x 2 and "5" x 1, both
     * selected, total 30.0, and both labels show "￥30.00". Unselected items add nothing, and a
     * null or empty list shows "￥0.00".
     */
    private void updateCartTotal() {
        if (carList == null || carList.size() == 0) {
            totalText.setText("￥0.00");
            payTotalText.setText("￥0.00");
            return;
        }
        double total = 0;
        for (int i = 0; i < carList.size(); i++) {
            CartBean cartBean = carList.get(i);
            if (cartBean.isSelect()) {
                double price = StringUtils.toDouble(cartBean.getPrice());
                total += price * cartBean.getPieces();
            }
        }
        // %.2f rounds to two decimals; the total and payable labels always show the same amount
        // here.
        totalText.setText(String.format("￥%.2f", total));
        payTotalText.setText(String.format("￥%.2f", total));
    }

    private void updateSpecsTotal() {
        if (specs == null) {
            totalText.setText("￥0.00");
            payTotalText.setText("￥0.00");
            return;
        }
        double price = StringUtils.toDouble(specs.getPrice());
        // Specs mode multiplies one unit price by the chosen piece count, e.g. "9.90" x 3 displays
        // as "￥29.70".
        double total = price * specs.getPieces();
        totalText.setText(String.format("￥%.2f", total));
        payTotalText.setText(String.format("￥%.2f", total));
    }

    private void updateTotal() {
        if (specsMode) {
            updateSpecsTotal();
        } else {
            updateCartTotal();
        }
    }

    @Override
    public void onEvent(int type, Object data) {
        // The base class handles the event first; this class then acts only on type 13.
        super.onEvent(type, data);
        // 13：地址选中事件
        if (type == 13) {
            AddrItemBean addrItemBean = (AddrItemBean) data;
            // A null payload leaves the current address in place.
            if (addrItemBean == null) {
                return;
            }
            // Replacing addressItem means the next confirm sends this address's id.
            addressItem = addrItemBean;
            addressText.setText(addrItemBean.getUserAddressText());
        }
    }

    public interface OnOrderConfirmListener {

        void onSpecsConfirm(ItemsInfoBean.SpecsItemBean specsItem, String addressId, String remark);

        void onCartConfirm(String carIds, String addressId, String remark);
    }
}
