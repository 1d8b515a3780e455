/*
 * Base for the app's dialog fragments. It builds a plain Dialog whose outside-touch cancelling
 * follows the cancelable field, sends key events to onKey, and registers the fragment on RxBus
 * while its view exists: it registers in onCreateDialog and unregisters in onDestroyView.
 * Subclasses receive bus events by overriding the empty onEvent. All dismissals go through
 * dismissAllowingStateLoss.
 */
package com.by.discount.ui.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.by.discount.component.RxBus;

import io.reactivex.disposables.Disposable;

public class BaseDialogFragment extends DialogFragment implements RxBus.EventCallback, DialogInterface.OnKeyListener {

    protected float dimAmount = 0.88f;
    /**
     * Read only in onCreateDialog, so a subclass must change it before the dialog is built.
     */
    protected boolean cancelable = false;
    protected DialogCallback callback;

    private Disposable subscription;

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnKeyListener(this);
        subscription = RxBus.getInstance().register(this);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run in onCreate, before onCreateDialog, because the getTheme call there
        // returns the theme set here.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            RxBus.getInstance().unregister(subscription);
        }
        super.onDestroyView();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes the back key and dismisses even when cancelable is false. Other keys return
        // false and keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Runs after super.onStart has shown the dialog. Subclasses replace this size by
            // overriding onStart.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onEvent(int code, Object bean) {

    }

    public void show(FragmentManager manager) {
        // Uses the current time in milliseconds as the tag, so a new tag only matches a fragment
        // shown in the same millisecond.
        show(manager, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            Fragment previous = manager.findFragmentByTag(tag);
            if (previous != null) {
                // Removes an earlier fragment with the same tag so two copies do not stack. Any
                // exception from the transaction or from show is printed and swallowed, so a
                // failed show simply displays nothing.
                manager.beginTransaction().remove(previous).commit();
            }
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
