/*
 * Adds only its own start method, so the intent names this subclass while the layout, presenter,
 * clicks and events all come from MyAuthActivity.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;

/**
 * The identity verification hub as the mine tab and the payment screen open it; it is
 * MyAuthActivity under the name those callers use.
 */
public class MyAuthNewActivity extends MyAuthActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAuthNewActivity.class));
    }
}
