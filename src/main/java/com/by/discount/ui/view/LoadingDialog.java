/*
 * Wraps a loading Dialog in show, dismiss and cancel calls that do nothing when the dialog is
 * already in the wanted state, so repeated calls are harmless.
 */
package com.by.discount.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.by.discount.R;

public class LoadingDialog {
    private Dialog dialog;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.Dialog_TransparentNoTitle);
        dialog.setContentView(createView(context));
        // Touches outside the dialog do not close it; it stays until code dismisses or cancels it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Dialog.cancel also runs any cancel listener, while dismiss only closes.
     */
    public void cancel() {
        if (dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
    }
}
