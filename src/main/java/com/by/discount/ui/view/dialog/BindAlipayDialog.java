/*
 * Prompt with a close button and a bind button, inflated from dialog_bind_alipay. onCreateView
 * wires both buttons to onClick. Close only dismisses. Bind dismisses first and then calls the
 * optional OnBindListener, so the listener runs after the dismissal has been requested.
 */
package com.by.discount.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;

public class BindAlipayDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Held only in memory, not in the arguments, so it must be set on each instance after
     * newInstance.
     */
    private BindAlipayDialog.OnBindListener listener;

    public static BindAlipayDialog newInstance() {
        return new BindAlipayDialog();
    }

    public void setListener(OnBindListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_bind) {
            dismiss();
            if (listener != null) {
                listener.onBind();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show instead of the dialog
        // theme's frame.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_bind_alipay, container);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_bind).setOnClickListener(this);
        return view;
    }

    public interface OnBindListener {
        void onBind();
    }
}
