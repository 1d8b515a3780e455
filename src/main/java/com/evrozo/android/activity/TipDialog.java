/*
 * Shows one line of text in the dialog_tip style. The text view is looked up in onCreate, so text
 * set before the dialog is first created is dropped.
 */
package com.evrozo.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.evrozo.android.cameraview.R;

public class TipDialog extends AppCompatDialog{

    private TextView tipView;

    public void setTipText(String tipStr) {
        if (tipView!=null)tipView.setText(tipStr);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public TipDialog(Context context) {
        super(context, R.style.dialog_tip);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog);
        tipView = (TextView) findViewById(R.id.tv_text);
        // Touching outside the dialog does not close it, but the back key still cancels it through
        // onBackPressed.
        setCanceledOnTouchOutside(false);
    }
}
