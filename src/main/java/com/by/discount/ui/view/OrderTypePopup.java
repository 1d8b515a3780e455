/*
 * Presents order types as a four-column grid in a dropdown popup and reports the chosen one. The
 * constructor builds the fixed type list, hands it to OrderTypeAdapter, registers itself for the
 * adapter's selection callback and closes the popup on taps outside the grid items. When the
 * adapter reports a tap, onTypeSelected dismisses the popup, records the position and forwards
 * both the position and the bean to the optional OrderTypeListener. List positions and type codes
 * are different numbers here, so callers must keep track of which one they hold.
 */
package com.by.discount.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.model.bean.OrderTypeBean;
import com.by.discount.ui.mine.adapter.OrderTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderTypePopup implements OrderTypeAdapter.OnTypeSelectedListener {
    private PopupWindow popupWindow;

    private RecyclerView recyclerView;

    private OrderTypeAdapter adapter;

    private int selectedType;

    private OrderTypeListener listener;

    public OrderTypePopup(Context context) {
        View view;

        view = View.inflate(context, R.layout.pop_order_type, null);
        recyclerView = view.findViewById(R.id.rcv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new OrderTypeAdapter(context);
        adapter.setItems(createOrderTypes());
        adapter.setOnTypeSelectedListener(this);
        recyclerView.setAdapter(adapter);

        view.setOnClickListener(v-> {
            dismiss();
        });

        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }

    /**
     * List order is not code order: position 3 holds code 5 and position 4 holds code 4, so a
     * position cannot be used as a type code.
     */
    private List<OrderTypeBean> createOrderTypes() {
        List<OrderTypeBean> orderTypes = new ArrayList<>();
        orderTypes.add(new OrderTypeBean(1, "淘宝"));
        orderTypes.add(new OrderTypeBean(2, "京东"));
        orderTypes.add(new OrderTypeBean(3, "拼多多"));
        orderTypes.add(new OrderTypeBean(5, "美团"));
        orderTypes.add(new OrderTypeBean(4, "平台订单"));
        return orderTypes;
    }

    /**
     * The value is handed to the adapter as a list position, so callers should pass an index into
     * the list from createOrderTypes, not a type code.
     */
    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        adapter.setSelectedPosition(selectedType);
    }

    public void setListener(OrderTypeListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

    /**
     * Dismisses before storing and reporting, so the popup is already closing when the listener
     * runs, whereas OrderSourcePopup reports first and dismisses afterwards.
     */
    @Override
    public void onTypeSelected(int position, OrderTypeBean orderType) {
        dismiss();
        selectedType = position;
        if (listener != null) {
            listener.onOrderTypeSelected(position, orderType);
        }
    }

    public void show(View view) {
        // On API 24 and above the height becomes screen height minus the anchor's global bottom,
        // e.g. 1800 - 500 = 1300 px; otherwise the constructor's MATCH_PARENT applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            popupWindow.setHeight(h);
        }
        popupWindow.showAsDropDown(view);
    }

    public interface OrderTypeListener {
        void onOrderTypeSelected(int position, OrderTypeBean orderType);
    }

}
