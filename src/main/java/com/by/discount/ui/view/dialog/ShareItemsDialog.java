/*
 * Shows the share choices for one mall item and reports the pick to a listener. newInstance stores
 * the item in the fragment arguments, onCreateView reads it back into a field and wires the three
 * taps, and onClick closes the dialog before passing the chosen platform and that item on.
 */
package com.by.discount.ui.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.model.bean.ShareItemsBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares a mall item to WeChat or Moments.
 */
public class ShareItemsDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Read from the arguments in onCreateView, so it is set only once the view exists; the dialog
     * must be made through newInstance, or getArguments() is null there.
     */
    private ShareItemsBean item;
    /**
     * Kept only in this field; when it is null, a share tap just closes the dialog.
     */
    private ShareItemsListener listener;

    public static ShareItemsDialog newInstance(ShareItemsBean item) {
        ShareItemsDialog dialog = new ShareItemsDialog();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(ShareItemsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_weixin:
                dismiss();
                if (listener != null) {
                    listener.onShare(SHARE_MEDIA.WEIXIN, item);
                }
                break;
            case R.id.tv_weixin_circle:
                dismiss();
                if (listener != null) {
                    listener.onShare(SHARE_MEDIA.WEIXIN_CIRCLE, item);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        item = (ShareItemsBean) getArguments().getSerializable("item");
        View view = inflater.inflate(R.layout.dialog_share, container);
        view.findViewById(R.id.tv_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_weixin_circle).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    public interface ShareItemsListener {
        void onShare(SHARE_MEDIA media, ShareItemsBean item);
    }
}
