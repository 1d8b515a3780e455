/*
 * Shows a share message with the share code inside it coloured, then lets the user share the code
 * or close. newInstance stores both strings. onCreateView restores them and, when the message
 * contains the code, wraps the first occurrence in a ForegroundColorSpan. The share button
 * dismisses and passes only the code to OnShareCodeListener.
 */
package com.by.discount.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;

/**
 * 分享口令的对话框
 */

public class ShareCodeDialog extends BaseDialogFragment implements View.OnClickListener {

    private OnShareCodeListener shareCodeListener;
    private String content;
    private String shareCode;

    public static ShareCodeDialog newInstance(String content, String shareCode) {
        ShareCodeDialog dialog = new ShareCodeDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("shareCode", shareCode);
        dialog.setArguments(args);
        return dialog;
    }

    public void setShareCodeListener(OnShareCodeListener shareCodeListener) {
        this.shareCodeListener = shareCodeListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
            // The close icon and the cancel text share one path that only dismisses.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_share_code:
                // The listener receives only the code, not the full content.
                dismiss();
                if (shareCodeListener != null) {
                    shareCodeListener.onShareCode(shareCode);
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = inflater.inflate(R.layout.dialog_share_code, container);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_share_code).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        TextView contentTx = view.findViewById(R.id.tv_content);
        Bundle bundle = getArguments();
        // Without arguments, the content view keeps its layout text, and content and shareCode
        // stay null.
        if (bundle != null) {
            content = bundle.getString("content");
            shareCode = bundle.getString("shareCode");
            // Only the first occurrence is coloured: for content "copy ABC12 and open" and code
            // "ABC12", start is 5 and end is 10.
            if (content.contains(shareCode)) {
                int start = content.indexOf(shareCode);
                int end = start + shareCode.length();
                SpannableString spannable = new SpannableString(content);
                String color = "#FB5237";
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the code from
                // taking the colour.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentTx.setText(spannable);
                // Applied only on the highlighted path; plain content is set without a movement
                // method.
                contentTx.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                contentTx.setText(content);
            }
        }
        return view;
    }

    /**
     * Called after dismiss with the code string taken from the arguments.
     */
    public interface OnShareCodeListener {
        void onShareCode(String shareCode);
    }
}
