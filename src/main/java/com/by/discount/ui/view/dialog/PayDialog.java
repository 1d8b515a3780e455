/*
 * Bottom-sheet picker for a payment channel. newInstance stores the amount, order number and
 * channel list in the arguments. onCreateView shows the amount and fills a RecyclerView through
 * PayChannelAdapter, registering this dialog as the adapter's selection listener. Each onSelect
 * from the adapter overwrites selectedPay. The pay button requires a selection, then dismisses and
 * passes that item to OnPayListener.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.ui.home.adapter.PayChannelAdapter;
import com.by.discount.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 支付方式选择对话框
 */

public class PayDialog extends BaseDialogFragment implements View.OnClickListener, PayChannelAdapter.OnPaySelectListener {

    /**
     * Shown as given in tv_money; no formatting is applied here.
     */
    private String payMoney;
    private List<PayItemBean> payList;
    /**
     * Restored from the arguments but not passed to the listener; onPay receives only the selected
     * item.
     */
    private String orderNo;
    /**
     * Null until the adapter reports a choice; the most recent onSelect wins.
     */
    private PayItemBean selectedPay;
    private PayDialog.OnPayListener payListener;

    public static PayDialog newInstance(String payMoney, String orderNo, List<PayItemBean> payList) {
        PayDialog dialog = new PayDialog();
        Bundle args = new Bundle();
        args.putString("pay_money", payMoney);
        args.putString("order_no", orderNo);
        // The channel list must be a Serializable implementation for this cast to succeed.
        args.putSerializable("pay_info", (Serializable) payList);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // With no channel chosen, a toast is shown and the dialog stays open.
                if (selectedPay == null) {
                    ToastUtils.show("请选择支付方式");
                    return;
                }
                dismiss();
                if (payListener != null) {
                    payListener.onPay(selectedPay);
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // A missing bundle means no view is created.
        if (bundle == null) {
            return null;
        }
        payMoney = bundle.getString("pay_money");
        orderNo = bundle.getString("order_no");
        payList = (List<PayItemBean>) bundle.getSerializable("pay_info");
        View view = inflater.inflate(R.layout.dialog_pay, container);
        TextView moneyTx = view.findViewById(R.id.tv_money);
        moneyTx.setText(payMoney);
        view.findViewById(R.id.tv_pay).setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.rcv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Focus and nested scrolling are turned off so the list neither takes focus nor scrolls
        // separately inside the dialog.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        PayChannelAdapter adapter = new PayChannelAdapter(getContext());
        adapter.setItems(payList);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null)
            return;
        // Touching outside cancels the sheet without calling onPay.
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

    public void setPayListener(PayDialog.OnPayListener payListener) {
        this.payListener = payListener;
    }

    @Override
    public void onSelect(int position, PayItemBean itemBean) {
        this.selectedPay = itemBean;
    }

    public interface OnPayListener {

        void onPay(PayItemBean payItem);
    }
}
