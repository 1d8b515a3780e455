/*
 * Price-range filter popup built on the same layout as FilterPopupWindow but with the toggle view
 * hidden, so only the low and high price fields and the reset and finish buttons take part. The
 * constructor inflates and wires the views and sets up a focusable, dimmed PopupWindow; show sizes
 * the popup and opens it below an anchor. Reset clears both fields, dismisses and calls onReset;
 * finish dismisses and passes the raw field text to onConfirm. The listener is optional in both
 * paths.
 */
package com.by.discount.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.discount.R;

public class PddFilterPopupWindow implements View.OnClickListener {
    private PopupWindow popupWindow;

    private EditText lowPriceEdit;

    private EditText highPriceEdit;

    private TextView tmallText;
    private PddFilterListener listener;

    public PddFilterPopupWindow(Context context) {
        View view;

        view = View.inflate(context, R.layout.pop_filter, null);
        lowPriceEdit = view.findViewById(R.id.et_low);
        highPriceEdit = view.findViewById(R.id.et_high);
        lowPriceEdit = view.findViewById(R.id.et_low);
        tmallText = view.findViewById(R.id.tv_tmall);
        // The view is hidden rather than removed and never gets a click listener, so onClick has
        // no case for it.
        tmallText.setVisibility(View.GONE);
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_finish).setOnClickListener(this);

        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Needed for the EditTexts to receive keyboard focus inside the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }

    public void setListener(PddFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset: {
                lowPriceEdit.setText("");
                highPriceEdit.setText("");
                dismiss();
                if (listener != null) {
                    listener.onReset();
                }
                break;
            }
            case R.id.tv_finish: {
                dismiss();
                if (listener != null) {
                    // Field text is sent as typed: empty fields yield empty strings, and any
                    // parsing or range check is left to the listener.
                    listener.onConfirm(lowPriceEdit.getText().toString(), highPriceEdit
                            .getText().toString());
                }
                break;
            }
        }
    }

    public void show(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Fills the screen below the anchor on API 24 and above, e.g. a 1920 px tall display
            // with the anchor's bottom at 360 px gives 1560 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface PddFilterListener {
        void onReset();
        void onConfirm(String lowPrice, String highPrice);
    }
}
