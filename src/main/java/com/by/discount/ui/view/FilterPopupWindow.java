/*
 * Builds a price-range and toggle filter shown as a dropdown popup, and reports the user's choice
 * through FilterListener. The constructor inflates the layout, sends the three clickable views to
 * onClick and sets up the PopupWindow; show sizes the popup and opens it below an anchor. The
 * toggle state lives in tmallSelected and in the view's selected flag, and onClick keeps the two
 * in step. Reset clears both, plus the two price fields, while finish reads them unchanged. Both
 * reset and finish dismiss the popup before calling the optional listener.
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

public class FilterPopupWindow implements View.OnClickListener {
    private PopupWindow popupWindow;

    private EditText lowPriceEdit;

    private EditText highPriceEdit;

    private TextView tmallText;
    private FilterListener listener;

    /**
     * Mirrors tmallText's selected state; it is sent to onConfirm as 1 when true and 0 when false.
     */
    private boolean tmallSelected;

    public FilterPopupWindow(Context context) {
        View view;

        view = View.inflate(context, R.layout.pop_filter, null);
        lowPriceEdit = view.findViewById(R.id.et_low);
        highPriceEdit = view.findViewById(R.id.et_high);
        lowPriceEdit = view.findViewById(R.id.et_low);
        tmallText = view.findViewById(R.id.tv_tmall);
        tmallText.setOnClickListener(this);
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_finish).setOnClickListener(this);

        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Focusable so the two EditTexts can take keyboard input while the popup is open.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset: {
                tmallSelected = false;
                tmallText.setSelected(false);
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
                    // Prices are passed as the raw field text, so an empty field arrives as an
                    // empty string and no numeric check is made here.
                    listener.onConfirm(lowPriceEdit.getText().toString(), highPriceEdit.getText().toString(),
                            tmallSelected?1:0);
                }
                break;
            }
            case R.id.tv_tmall: {
                tmallSelected = !tmallSelected;
                tmallText.setSelected(tmallSelected);
                break;
            }
        }
    }

    public void show(View anchor) {
        // On API 24 and above the height is set to the space between the anchor's bottom edge and
        // the screen bottom, e.g. a 1920 px screen with the anchor ending at 300 px gives 1620 px;
        // on older versions the constructor's WRAP_CONTENT height stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface FilterListener {
        void onReset();

        /**
         * @param tmallSelected 1: 选择
         */
        void onConfirm(String lowPrice, String highPrice, int tmallSelected);
    }

}
