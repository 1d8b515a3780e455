/*
 * A DialogFragment that carries a SerializableMap in its arguments from newInstance to the bind
 * button. onCreateView restores the map into a field. The bind button dismisses and passes that
 * same map to the listener; the close icon only dismisses.
 */
package com.by.discount.ui.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;
import com.by.discount.model.bean.SerializableMap;

/**
 * Asks a user who signed in with WeChat to bind a phone number; confirming hands the WeChat data
 * on so the phone login can bind it.
 */
public class BindMobileDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView, so it is null until the view exists.
     */
    private SerializableMap map;
    private OnBindListener listener;

    public static BindMobileDialog newInstance(SerializableMap map) {
        BindMobileDialog dialog = new BindMobileDialog();
        Bundle args = new Bundle();
        args.putSerializable("map", map);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnBindListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind:
                // The dialog closes before the callback, and it closes even when no listener is
                // set.
                dismiss();
                if (listener != null) {
                    listener.showLoginWithData(map);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        map = (SerializableMap) getArguments().getSerializable("map");
        View view = inflater.inflate(R.layout.dialog_bind_mobile, container);
        view.findViewById(R.id.tv_bind).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    public interface OnBindListener {
        void showLoginWithData(SerializableMap map);
    }
}
