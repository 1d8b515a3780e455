/*
 * Prompt that carries a url from the arguments and offers close and auth buttons. onCreateView
 * reads the url and wires both buttons to onClick. Close only dismisses. Auth dismisses and then
 * passes the stored url to the optional OnAuthListener.
 */
package com.by.discount.ui.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;

public class TaobaoAuthDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView, so auth clicks, which can only happen once the view exists, always see
     * the argument value.
     */
    private String url;

    private OnAuthListener listener;

    public static TaobaoAuthDialog newInstance(String url) {
        Bundle args = new Bundle();
        TaobaoAuthDialog dialog = new TaobaoAuthDialog();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnAuthListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_auth) {
            // The url goes to the listener only after the dismissal has been requested. Without a
            // listener the button just closes the dialog.
            dismiss();
            if (listener != null) {
                listener.onAuth(url);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // getArguments is not null-checked here, so instances must come from newInstance, which
        // always sets the url argument.
        url = getArguments().getString("url");
        View view = inflater.inflate(R.layout.dialog_taobao_auth, container);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        view.findViewById(R.id.tv_auth).setOnClickListener(this);
        return view;
    }

    public interface OnAuthListener {
        void onAuth(String url);
    }
}
