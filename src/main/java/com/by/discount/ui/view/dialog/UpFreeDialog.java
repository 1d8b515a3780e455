/*
 * Full-window notice with a single draw button that dismisses the dialog. onCreateView gives the
 * window a transparent background, and onStart resizes it to fill the screen. The back key is
 * still handled by the base class, which dismisses the dialog.
 */
package com.by.discount.ui.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.by.discount.R;

public class UpFreeDialog extends BaseDialogFragment implements View.OnClickListener {

    public static UpFreeDialog newInstance() {
        return new UpFreeDialog();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the draw button is wired, so this is the only click that reaches this method.
        if (viewId == R.id.tv_draw) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_up_free, container);
        view.findViewById(R.id.tv_draw).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Runs after super.onStart, so MATCH_PARENT replaces the base class's WRAP_CONTENT
            // layout. Together with the transparent background this makes the layout cover the
            // whole window.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
