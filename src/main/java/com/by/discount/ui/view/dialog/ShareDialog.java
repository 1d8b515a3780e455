/*
 * A DialogFragment without arguments whose three views share one click handler, switched on view
 * id. Either share target dismisses and passes the matching SHARE_MEDIA constant to the listener;
 * the close icon only dismisses. The listener is a plain field set through setShareListener.
 */
package com.by.discount.ui.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Lets the user pick WeChat or Moments to share to.
 */
public class ShareDialog extends BaseDialogFragment implements View.OnClickListener {
    private OnShareListener listener;

    public static ShareDialog newInstance() {
        return new ShareDialog();
    }

    public void setShareListener(OnShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three bound in onCreateView do nothing.
        switch (v.getId()) {
            case R.id.tv_weixin:
                // Dismissal comes before the callback and happens even with no listener.
                dismiss();
                if (listener != null) {
                    listener.onShareSelected(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.tv_weixin_circle:
                dismiss();
                if (listener != null) {
                    listener.onShareSelected(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container);
        view.findViewById(R.id.tv_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_weixin_circle).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    public interface OnShareListener {
        void onShareSelected(SHARE_MEDIA media);
    }
}
