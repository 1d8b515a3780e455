/*
 * Shows a full-width dropdown offering four order sources and reports the tapped one as a numeric
 * code plus a display label. The constructor inflates the layout, sends the four option views to
 * onClick and makes taps on the root view close the popup; show sizes the popup to the area below
 * the anchor and opens it. Each option calls the optional listener first and then dismisses, so a
 * listener set through setOnDismissListener runs only after the selection has been delivered. No
 * selection state is kept between openings.
 */
package com.by.discount.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.discount.R;

public class OrderSourcePopup implements View.OnClickListener {
    private PopupWindow popupWindow;

    private TextView taobaoText;

    private TextView jdText;

    private TextView pinduoduoText;

    private TextView propText;
    private OrderSourceListener listener;

    public OrderSourcePopup(Context context) {
        View view;

        view = View.inflate(context, R.layout.pop_order, null);
        taobaoText = view.findViewById(R.id.tv_taobao);
        jdText = view.findViewById(R.id.tv_jindong);
        pinduoduoText = view.findViewById(R.id.tv_pinduoduo);
        propText = view.findViewById(R.id.tv_prop);

        taobaoText.setOnClickListener(this);
        jdText.setOnClickListener(this);
        pinduoduoText.setOnClickListener(this);
        propText.setOnClickListener(this);

        // The option views consume their own clicks, so this fires only for taps on the rest of
        // the layout, such as the dimmed backdrop.
        view.setOnClickListener((e)->{dismiss();});

        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // Unlike the filter popups it is not made focusable, since it has no input fields.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));

    }

    public void show(View anchor) {
        // Same sizing as the filter popups: screen height minus the anchor's global bottom, e.g.
        // 2000 - 400 = 1600 px, which replaces the MATCH_PARENT height on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
        }
        popupWindow.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        // Each option maps to a fixed code, 1 to 4 in the order of the cases below, and a fixed
        // label; callers should key on the code rather than on the label text.
        switch (v.getId()) {
            case R.id.tv_taobao: {
                if (listener != null) {
                    listener.onOrderSourceSelected(1, "淘宝订单");
                }
                dismiss();
                break;
            }
            case R.id.tv_jindong: {
                if (listener != null) {
                    listener.onOrderSourceSelected(2, "京东订单");
                }
                dismiss();
                break;
            }
            case R.id.tv_pinduoduo: {
                if (listener != null) {
                    listener.onOrderSourceSelected(3, "拼多多订单");
                }
                dismiss();
                break;
            }
            case R.id.tv_prop: {
                if (listener != null) {
                    listener.onOrderSourceSelected(4, "平台订单");
                }
                dismiss();
                break;
            }
        }
    }

    public void setListener(OrderSourceListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Forwards to the PopupWindow, so the callback covers every way the popup closes: option taps,
     * backdrop taps and outside touches.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public interface OrderSourceListener {
        void onOrderSourceSelected(int sourceCode, String sourceName);
    }
}
