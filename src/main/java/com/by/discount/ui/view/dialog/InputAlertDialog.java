/*
 * Builder-style alert with one text field and up to two buttons. The setters store their values in
 * fields that onCreate applies when the content view is built. Setters called after onCreate also
 * push the value straight into editText. The buttons only call the registered listeners and never
 * dismiss on their own, so a listener must dismiss the dialog itself.
 */
package com.by.discount.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.by.discount.R;

public class InputAlertDialog extends Dialog {

    private EditText editText;

    private CharSequence cancelText;
    private CharSequence sureText;
    private DialogInterface.OnClickListener sureListener;
    private DialogInterface.OnClickListener cancelListener;
    private boolean singleButton;

    private CharSequence text;
    private CharSequence hint;
    private InputFilter[] filters;
    /**
     * Defaults to false, so unless setTextAndHint runs, onCreate disables the field.
     */
    private boolean editable;

    private Context context;

    public InputAlertDialog(@NonNull Context context) {
        super(context, R.style.ThemeDeviceAlertDialogStyle);
        this.context = context;
    }

    public InputAlertDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        // The last call to either setPositiveButton or setSingleButton decides whether the cancel
        // button is shown.
        singleButton = false;
        sureText = text;
        sureListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);
        editText = (EditText) findViewById(R.id.text);
        editText.setText(text);
        editText.setHint(hint);
        // Leaving filters null keeps whatever filters the layout defines. An empty array, set by
        // clearFilters, removes them all.
        if (filters != null) {
            editText.setFilters(filters);
        }
        if (!editable) {
            editText.setEnabled(false);
        }
        TextView cancel = (TextView) findViewById(R.id.btn_cancel);
        if (cancelText != null) {
            cancel.setText(cancelText);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(InputAlertDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
        TextView sure = (TextView) findViewById(R.id.btn_sure);
        if (sureText != null) {
            sure.setText(sureText);
        }
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureListener != null) {
                    sureListener.onClick(InputAlertDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        // In single-button mode the cancel view is hidden and the sure button gets a background
        // for the bottom corners, since it is the only button left.
        if (singleButton) {
            cancel.setVisibility(View.GONE);
            sure.setBackgroundResource(R.drawable.blue_btn_background_bottom_corner);
        }
    }

    public InputAlertDialog setReadOnlyText(CharSequence text) {
        editable = false;
        this.text = text;
        // When editText already exists, the change is applied at once. Otherwise onCreate applies
        // the stored text later.
        if (editText != null) {
            editText.setText(text);
            editText.setEnabled(editable);
        }
        return this;
    }

    public InputAlertDialog setSingleButton(CharSequence text, DialogInterface.OnClickListener listener) {
        singleButton = true;
        sureText = text;
        sureListener = listener;
        return this;
    }

    public String getInputText() {
        // editText is assigned only in onCreate, so this must not be called before the dialog has
        // been created.
        return editText.getText().toString();
    }

    public InputAlertDialog setTextAndHint(CharSequence text, CharSequence hint) {
        editable = true;
        this.text = text;
        this.hint = hint;
        if (editText != null) {
            editText.setText(text);
            editText.setHint(hint);
            editText.setEnabled(editable);
        }
        return this;
    }

    public InputAlertDialog setFilters(InputFilter... filters) {
        // Turns an explicit null into an empty array, so stored filters are never null after this
        // call and onCreate clears the layout's filters.
        if (filters == null) {
            filters = new InputFilter[0];
        }
        if (editText != null) {
            editText.setFilters(filters);
        }
        this.filters = filters;
        return this;
    }

    public InputAlertDialog clearFilters() {
        // Passing no arguments produces an empty varargs array, which removes every filter.
        return setFilters();
    }

    public InputAlertDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        cancelText = text;
        cancelListener = listener;
        return this;
    }
}
