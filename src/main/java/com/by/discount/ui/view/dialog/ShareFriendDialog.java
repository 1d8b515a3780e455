/*
 * Uses the shared dialog_share layout and the same dismiss-then-callback click flow. It passes the
 * chosen SHARE_MEDIA constant and the ListBean from newInstance's arguments to the listener. It
 * also overrides onEvent from its base class and forwards every code and content pair unchanged to
 * the same listener, which therefore handles both share taps and those events.
 */
package com.by.discount.ui.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.model.bean.ShareFriendBean.ListBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares an invitation to WeChat or Moments; bus events that reach it while open are handed to the listener.
 */
public class ShareFriendDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Restored from the arguments in onCreateView; null before the view exists.
     */
    private ListBean item;
    private ShareFriendListener listener;

    public static ShareFriendDialog newInstance(ListBean item) {
        ShareFriendDialog dialog = new ShareFriendDialog();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * This one listener serves both onShare and onDialogResult.
     */
    public void setCallback(ShareFriendListener listener) {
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
        item = (ListBean) getArguments().getSerializable("item");
        View view = inflater.inflate(R.layout.dialog_share, container);
        view.findViewById(R.id.tv_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_weixin_circle).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onEvent(int code, Object content) {
        // Events that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onDialogResult(code, content);
        }
    }

    public interface ShareFriendListener {
        void onShare(SHARE_MEDIA media, ListBean item);

        void onDialogResult(int type, Object obj);
    }
}
