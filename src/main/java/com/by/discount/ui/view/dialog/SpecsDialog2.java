/*
 * Bottom-sheet picker for BargainSpecsBean options, with the list passed through the fragment
 * arguments. onCreateView reads the list, marks the entry at selectedIndex (initially 0) as
 * selected, shows its image, price and name, and fills a single-check FlowTagLayout. Each tag
 * selection updates selectedIndex, the beans' select flags and the summary views. Confirm then
 * checks stock before it dismisses and reports the index and bean to OnSpecsSelectListener.
 * Closing dismisses with no callback.
 */
package com.by.discount.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.BargainSpecsBean;
import com.by.discount.ui.view.tag.FlowTagLayout;
import com.by.discount.ui.view.tag.OnTagSelectListener;
import com.by.discount.ui.view.tag.TagAdapter;
import com.by.discount.util.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class SpecsDialog2 extends BaseDialogFragment implements View.OnClickListener, OnTagSelectListener {

    private ImageView imageView;
    private TextView priceView;
    private TextView specsNameView;

    private List<BargainSpecsBean> specsList;
    /**
     * Index into specsList for the current choice. It is also the index passed to the listener on
     * confirm.
     */
    private int selectedIndex = 0;

    private OnSpecsSelectListener selectListener;

    public static SpecsDialog2 newInstance(List<BargainSpecsBean> specsList) {
        Bundle args = new Bundle();
        SpecsDialog2 dialog = new SpecsDialog2();
        // The cast needs a Serializable list implementation such as ArrayList; any other list type
        // throws ClassCastException here.
        args.putSerializable("specs_list", (Serializable) specsList);
        dialog.setArguments(args);
        return dialog;
    }

    private void updateSelection(int position) {
        int size = specsList.size();
        for (int index = 0; index < size; index ++) {
            BargainSpecsBean spec = specsList.get(index);
            // Only the bean at position ends up selected. For example, position 2 in a four-item
            // list sets flags false, false, true, false.
            spec.setSelect(position == index);
        }
    }

    public void setSelectListener(OnSpecsSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_confirm) {
            // With an empty list there is nothing to confirm, so the dialog stays open.
            if (specsList == null || specsList.size() == 0)
                return;
            BargainSpecsBean spec = specsList.get(selectedIndex);
            if (spec == null)
                return;
            // A bean with zero stock shows a toast and keeps the dialog open, so the listener is
            // never told about a sold-out option.
            if (spec.getStock() == 0) {
                ToastUtils.show("商品已售罄");
                return;
            }
            dismiss();
            if (selectListener != null) {
                selectListener.onSpecsSelected(selectedIndex, spec);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without arguments no view is created.
        if (bundle == null)
            return null;
        specsList = (List<BargainSpecsBean>) bundle.getSerializable("specs_list");
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_specs_free, container);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        // An empty or missing list returns the layout with only its buttons wired. The image,
        // price and tag views are then never looked up, and showSpec is never called.
        if (specsList == null || specsList.size() == 0)
            return view;
        BargainSpecsBean spec = specsList.get(selectedIndex);
        // The flag is set before the adapter receives the list, so the initial choice is already
        // marked in the data the tags are built from.
        spec.setSelect(true);
        imageView = (ImageView) view.findViewById(R.id.iv_img);
        priceView = (TextView) view.findViewById(R.id.tv_price);
        specsNameView = (TextView) view.findViewById(R.id.tv_specs_name);
        showSpec(spec);
        FlowTagLayout flowTagLayout = (FlowTagLayout) view.findViewById(R.id.flow_specs);
        TagAdapter specAdapter = new TagAdapter<>(getContext());
        flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flowTagLayout.setAdapter(specAdapter);
        flowTagLayout.setOnTagSelectListener(this);
        specAdapter.addAll(specsList);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null)
            return;
        // Lets outside touches close this sheet, which overrides the base class default of
        // cancelable false.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialog_anim_style);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // These attributes overwrite the WRAP_CONTENT size set by super.onStart, giving a
        // full-width panel pinned to the bottom edge.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    private void showSpec(BargainSpecsBean spec) {
        ImageLoader.load(spec.getSmallImgText(), imageView);
        priceView.setText(spec.getPrice());
        specsNameView.setText(String.format("已选：%s", spec.getSpecsName()));
    }

    @Override
    public void onTagSelected(FlowTagLayout parent, List<Integer> selects) {
        if (specsList == null || specsList.size() == 0)
            return;
        // An empty selection, as when the checked tag is deselected, is ignored. The previous
        // selectedIndex and display stay as they were.
        if (selects == null || selects.size() == 0)
            return;
        // In single-check mode only the first entry matters. Its index lines up with specsList
        // because the adapter received the same list in the same order.
        Integer position = selects.get(0);
        selectedIndex = position;
        updateSelection(position);
        BargainSpecsBean spec = specsList.get(position);
        showSpec(spec);
    }

    public interface OnSpecsSelectListener {

        void onSpecsSelected(int position, BargainSpecsBean spec);
    }
}
