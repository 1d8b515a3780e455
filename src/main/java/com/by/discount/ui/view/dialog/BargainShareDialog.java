/*
 * Shows the bargain progress carried by a BargainHelpBean and lets the user close the dialog or
 * start a share. newInstance packs the bean into the arguments bundle. onCreateView reads it back
 * to fill a bubble progress view and a highlighted remaining-rate line. A share tap dismisses the
 * dialog before calling the registered ShareListener. The listener is a plain field, not part of
 * the arguments, so it must be set with setShareListener after construction.
 */
package com.by.discount.ui.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.model.bean.BargainHelpBean;
import com.by.discount.ui.view.BubbleProgressView;
import com.by.discount.util.StringUtils;

/**
 * 0元购的分享对话框
 */

public class BargainShareDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Read from the arguments in onCreateView; when null, the progress view and remaining text
     * keep their layout defaults.
     */
    private BargainHelpBean bargainHelp;
    private ShareListener shareListener;

    public static BargainShareDialog newInstance(BargainHelpBean helpBean) {
        BargainShareDialog dialog = new BargainShareDialog();
        Bundle args = new Bundle();
        // The key "bargain_help" must match the one read back in onCreateView.
        args.putSerializable("bargain_help", helpBean);
        dialog.setArguments(args);
        return dialog;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The dialog dismisses even when no listener is registered; in that case the share
            // callback is simply skipped.
            case R.id.tv_share:
                dismiss();
                if (shareListener != null) {
                    shareListener.onShare();
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window background replaces the default dialog frame, so only the
            // inflated layout is visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = inflater.inflate(R.layout.dialog_free_share, container);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_share).setOnClickListener(this);
        BubbleProgressView bubbleProgress = view.findViewById(R.id.bp_bargain);
        bargainHelp = (BargainHelpBean) getArguments().getSerializable("bargain_help");
        if (bargainHelp != null) {
            // The same surplus rate feeds both the bubble, after StringUtils.toDiscountRate, and
            // the text line below it.
            bubbleProgress.setProgressWithText(StringUtils.toDiscountRate(bargainHelp.getSurRate()), "即将砍成");
            TextView remainTx = view.findViewById(R.id.tv_remain);
            final String remainFormat = "仅剩<font color=\"#FB5237\">%s%s</font>即可免费拿";
            // The percent sign is passed as the second %s argument rather than written into the
            // format, because a bare % in a format string would be read as a conversion; a rate of
            // "30" yields "30%" inside the font tag, which Html.fromHtml turns into a coloured
            // span.
            remainTx.setText(Html.fromHtml(String.format(remainFormat, bargainHelp.getSurRate(), "%")));
        }
        return view;
    }

    public interface ShareListener {

        void onShare();
    }
}
