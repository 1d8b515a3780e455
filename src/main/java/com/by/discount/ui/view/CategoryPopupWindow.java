/*
 * Shows a list of categories as a five-column grid in a popup that fills the area below an anchor
 * view. Tapping a cell closes the popup first and then passes the tapped category and its adapter
 * position to the registered OnCateSelectListener. Callers fill the grid with setItems and open it
 * with showBelow. They may also listen for dismissal.
 */
package com.by.discount.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.ItemClickListener;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.ui.home.adapter.CategoryDisplayAdapter;
import com.by.discount.util.ScreenUtils;

import java.util.List;

public class CategoryPopupWindow {
    private PopupWindow popupWindow;

    private OnCateSelectListener cateListener;

    private CategoryDisplayAdapter adapter;

    private RecyclerView recyclerView;

    private int spacing;

    /**
     * Inflates the popup layout, connects the grid adapter and builds the window, so the popup can
     * be shown right after construction.
     */
    public CategoryPopupWindow(Context context) {
        View contentView = View.inflate(context, R.layout.filter_popup_window, null);
        recyclerView = contentView.findViewById(R.id.rcv_cat);
        this.spacing = ScreenUtils.dp2px(context, 9.0f);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        adapter = new CategoryDisplayAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener<HomeIndexBean.CateListBean>() {
            @Override
            public void onItemClick(int position, HomeIndexBean.CateListBean item) {
                // The popup is closed before the listener runs, so a listener that reopens or
                // replaces the popup starts from a dismissed window.
                dismiss();
                if (cateListener != null) {
                    cateListener.onCateSelected(item, position);
                }
            }
        });

        popupWindow = new PopupWindow(contentView);
        // Full-screen size is only the default; showBelow replaces the height on API 24 and above.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // Outside touches are enabled together with a background drawable, so a tap outside the
        // content closes the popup and fires any dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));
    }

    public void setItems(List<HomeIndexBean.CateListBean> items) {
        adapter.setItems(items);
    }

    /**
     * Opens the popup directly under the anchor.
     */
    public void showBelow(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            // The anchor's visible rectangle is taken in window coordinates. For example, a 1920
            // px tall display with the anchor bottom at 300 gives a popup 1620 px tall, so it ends
            // at the screen bottom instead of running past it.
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void setCateListener(OnCateSelectListener cateListener) {
        this.cateListener = cateListener;
    }

    public interface OnCateSelectListener {
        void onCateSelected(HomeIndexBean.CateListBean item, int position);
    }
}
