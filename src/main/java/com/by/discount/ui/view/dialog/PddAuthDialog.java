/*
 * Prompt that holds a URL from its arguments. When the user taps the auth button, it dismisses and
 * hands that URL to OnAuthListener.onAuth; the close icon only dismisses.
 */
package com.by.discount.ui.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;

/**
 * 拼多多的授权对话框
 */

public class PddAuthDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Read in onCreateView and passed unchanged to the listener; getString gives null if the key
     * is absent.
     */
    private String url;
    private OnAuthListener authListener;

    public static PddAuthDialog newInstance(String url) {
        PddAuthDialog dialog = new PddAuthDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    public void setAuthListener(OnAuthListener authListener) {
        this.authListener = authListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_auth:
                // Dismissal happens first, so the dialog closes even when no listener is
                // registered.
                dismiss();
                if (authListener != null) {
                    authListener.onAuth(url);
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent background removes the default dialog frame around the inflated
            // layout.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        url = getArguments().getString("url");
        View view = inflater.inflate(R.layout.dialog_pdd_auth, container);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_auth).setOnClickListener(this);
        return view;
    }

    public interface OnAuthListener {
        /**
         * Receives the URL that was given to newInstance.
         */
        void onAuth(String auth);
    }
}
