/*
 * Bottom-sheet chooser over four StageItemBean options built from one money string. newInstance
 * stores the money value and the starting position in the arguments. onCreateView builds the list,
 * marks the starting item, shows its total and fee, and hands the list to a StageAdapter that
 * reports taps to onStageSelected. onStageSelected updates selectedPosition and the summary, and
 * confirm dismisses and passes selectedPosition to OnStageSelectListener.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.model.bean.StageItemBean;
import com.by.discount.ui.home.adapter.StageAdapter;

import java.util.ArrayList;
import java.util.List;

public class StageDialog extends BaseDialogFragment implements View.OnClickListener, StageAdapter.OnStageSelectListener {

    private RecyclerView recyclerView;
    private String money;
    private List<StageItemBean> stages;
    /**
     * Index into stages in the range 0 to 3. It starts from the arguments and changes on each
     * adapter selection.
     */
    private int selectedPosition;
    private TextView totalView;
    private TextView feeView;

    private StageDialog.OnStageSelectListener selectListener;

    public static StageDialog newInstance(String money, int selectedPosition) {
        StageDialog dialog = new StageDialog();
        Bundle args = new Bundle();
        args.putString("money", money);
        // Stored as a Serializable Integer but read back with getInt, which returns the same boxed
        // value.
        args.putSerializable("position", selectedPosition);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Every item shares the same money string and differs only in the fixed number pairs from (3,
     * 0.025) to (12, 0.088). List order defines positions 0 to 3, so reordering these lines
     * changes what a given position means to callers.
     */
    private List<StageItemBean> buildStages(String money) {
        List<StageItemBean> stages = new ArrayList<>();
        StageItemBean stage1 = new StageItemBean(money, 3, 0.025);
        StageItemBean stage2 = new StageItemBean(money, 6, 0.045);
        StageItemBean stage3 = new StageItemBean(money, 9, 0.065);
        StageItemBean stage4 = new StageItemBean(money, 12, 0.088);
        stages.add(stage1);
        stages.add(stage2);
        stages.add(stage3);
        stages.add(stage4);
        return stages;
    }

    public void setSelectListener(StageDialog.OnStageSelectListener listener) {
        selectListener = listener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_confirm) {
            // Dismisses before notifying, so the listener runs after the dismissal has been
            // requested. The close button dismisses without calling it.
            dismiss();
            if (selectListener != null) {
                selectListener.onConfirm(selectedPosition);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle == null)
            return null;
        money = bundle.getString("money");
        selectedPosition = bundle.getInt("position");
        View view = inflater.inflate(R.layout.dialog_stage, container);
        stages = buildStages(money);
        // The position passed to newInstance must be between 0 and 3, or this get throws
        // IndexOutOfBoundsException.
        StageItemBean selectedItem = stages.get(selectedPosition);
        selectedItem.setSelect(true);
        this.recyclerView = (RecyclerView)view.findViewById(R.id.rcv_content);
        totalView = (TextView) view.findViewById(R.id.tv_total);
        feeView = (TextView) view.findViewById(R.id.tv_fee);
        totalView.setText(String.format("￥%s", selectedItem.getTotal()));
        feeView.setText(String.format("￥%s", selectedItem.getFee()));
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the list scrolls with the sheet instead of inside it.
        // The list also cannot take focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        StageAdapter adapter = new StageAdapter(getContext());
        adapter.setItems(stages);
        adapter.setOnStageSelectListener(this);

        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null)
            return;
        // Outside touches close this sheet, overriding the base class's cancelable false.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialog_anim_style);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Replaces the WRAP_CONTENT width from super.onStart with a full-width panel anchored to
        // the bottom.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    public void onStageSelected(int position) {
        selectedPosition = position;
        // Only the summary and selectedPosition change here. The beans' select flags are left as
        // they were.
        totalView.setText(String.format("￥%s", stages.get(position).getTotal()));
        feeView.setText(String.format("￥%s", stages.get(position).getFee()));
    }

    public interface OnStageSelectListener {

        void onConfirm(int selectedPosition);
    }
}
