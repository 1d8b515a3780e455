/*
 * Lets the user pick one spec and a piece count for an item, and hands both to a listener. The
 * arguments from newInstance are read into fields in onCreateView. The count buttons then change
 * pieces, and the spec tags change specsIndex and call showSpec to redraw the image, price and
 * name. confirm closes the dialog and passes on the current pair.
 */
package com.by.discount.ui.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.component.ImageLoader;
import com.by.discount.model.bean.ItemsInfoBean;
import com.by.discount.ui.view.tag.FlowTagLayout;
import com.by.discount.ui.view.tag.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses a spec and a count of a mall item. Opened from the spec row (type 1) it offers both
 * "add to cart" and "buy now", from the cart button (type 2) only the cart, from the buy button
 * (type 3) only buying; the choice is handed on with nextAction true for buying.
 */
public class SpecsDialog extends BaseDialogFragment implements View.OnClickListener {
    private ItemsInfoBean itemsInfo;
    /**
     * Always at least 1: raised to 1 when the argument is 0 or less, never taken below 1 by minus,
     * and not capped by plus.
     */
    private int pieces;
    /**
     * Index into itemsInfo.getSpecs(); a missing argument gives 0, and an index out of range
     * selects no tag and makes showSpec show only the item price.
     */
    private int specsIndex;
    /**
     * Only 2 and 3 hide a button; any other value shows both.
     */
    private int type;
    private TextView numText;
    private ImageView imageView;
    private TextView priceText;
    private TextView specsNameText;
    private OnSpecsConfirmListener listener;

    public static SpecsDialog newInstance(ItemsInfoBean itemsInfo, int pieces, int specsIndex, int type) {
        SpecsDialog dialog = new SpecsDialog();
        Bundle args = new Bundle();
        args.putSerializable("items_info", itemsInfo);
        args.putInt("pieces", pieces);
        args.putInt("specs_index", specsIndex);
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnSpecsConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_minus:
                if (pieces > 1) {
                    pieces--;
                    numText.setText(String.valueOf(pieces));
                }
                break;
            case R.id.tv_plus:
                pieces++;
                numText.setText(String.valueOf(pieces));
                break;
            case R.id.tv_cart:
                confirm(false);
                break;
            case R.id.tv_buy:
                confirm(true);
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private void confirm(boolean nextAction) {
        // Closes before reporting; nextAction is false from the cart button and true from buy.
        dismiss();
        if (listener != null) {
            listener.onConfirm(specsIndex, pieces, nextAction);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemsInfo = (ItemsInfoBean) getArguments().getSerializable("items_info");
        // Read again each time the view is created, so a count changed by taps goes back to the
        // argument value when the view is rebuilt.
        pieces = Math.max(1, getArguments().getInt("pieces"));
        specsIndex = getArguments().getInt("specs_index");
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.dialog_specs, container);
        imageView = view.findViewById(R.id.iv_img);
        priceText = view.findViewById(R.id.tv_price);
        specsNameText = view.findViewById(R.id.tv_specs_name);
        numText = view.findViewById(R.id.tv_num);
        numText.setText(String.valueOf(pieces));
        for (int id : new int[]{R.id.tv_minus, R.id.tv_plus, R.id.tv_cart, R.id.tv_buy, R.id.iv_close}) {
            view.findViewById(id).setOnClickListener(this);
        }
        view.findViewById(R.id.tv_cart).setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_buy).setVisibility(type == 2 ? View.GONE : View.VISIBLE);

        List<ItemsInfoBean.SpecsItemBean> specs = itemsInfo.getSpecs();
        List<String> names = new ArrayList<>();
        if (specs != null) {
            for (ItemsInfoBean.SpecsItemBean spec : specs) {
                names.add(spec.getSpecsName());
            }
        }
        FlowTagLayout flowTagLayout = view.findViewById(R.id.flow_specs);
        TagAdapter<String> adapter = new TagAdapter<>(getContext());
        // Single mode clears the other tags on each tap, so the listener below gets exactly the
        // tapped position.
        flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        flowTagLayout.setAdapter(adapter);
        flowTagLayout.setOnTagSelectListener((parent, selects) -> {
            // An empty list would leave specsIndex and the shown spec unchanged.
            if (selects.size() > 0) {
                specsIndex = selects.get(0);
                showSpec();
            }
        });
        // Adding the names makes the layout rebuild all its tags, so the preselection below must
        // come after this call; any selection made earlier would be lost with the old views.
        adapter.addAll(names);
        // The child count equals the number of spec names, so this bound matches the one showSpec
        // checks.
        if (specsIndex >= 0 && specsIndex < flowTagLayout.getChildCount()) {
            flowTagLayout.getChildAt(specsIndex).setSelected(true);
        }
        showSpec();
        return view;
    }

    private void showSpec() {
        List<ItemsInfoBean.SpecsItemBean> specs = itemsInfo.getSpecs();
        // Fallback when specs is null or the index lies outside it: the item's own price is shown
        // as given, without the ¥ prefix, and the image and spec name keep what they showed.
        if (specs == null || specsIndex < 0 || specsIndex >= specs.size()) {
            priceText.setText(itemsInfo.getPrice());
            return;
        }
        ItemsInfoBean.SpecsItemBean spec = specs.get(specsIndex);
        ImageLoader.loadDefault(getContext(), spec.getSmallImgText(), imageView);
        priceText.setText(String.format("¥%s", spec.getPrice()));
        specsNameText.setText(String.format("已选：%s", spec.getSpecsName()));
    }

    public interface OnSpecsConfirmListener {
        void onConfirm(int specsIndex, int pieces, boolean nextAction);
    }
}
