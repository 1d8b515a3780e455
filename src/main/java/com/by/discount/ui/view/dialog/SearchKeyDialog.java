/*
 * A plain Dialog that shows the keyword given to its constructor. The search button closes the
 * dialog and opens ProductSearchActivity with that same keyword.
 */
package com.by.discount.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.ui.home.ProductSearchActivity;

/**
 * Offers to search goods for a keyword found on the clipboard.
 */
public class SearchKeyDialog extends Dialog {
    private final String key;

    public SearchKeyDialog(Context context, String key) {
        super(context, R.style.Dialog_TransparentNoTitle);
        this.key = key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_key);
        ((TextView) findViewById(R.id.tv_content)).setText(key);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            dismiss();
            // getContext() still returns the dialog's context after dismiss, so the activity can
            // be started from the closed dialog.
            ProductSearchActivity.start(getContext(), key);
        });
    }
}
