/*
 * Shows a message over the current screen as a dialog-style activity, started from anywhere
 * through start with the application context. The type extra picks the behaviour. For single
 * sign-on, the stored login is cleared as soon as the screen is created, and the confirm button
 * leads to the login screen. Any other type only shows the message and closes on confirm. Cancel
 * always just closes.
 */
package com.by.discount.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.by.discount.R;
import com.by.discount.app.App;
import com.by.discount.ui.login.LoginActivity;
import com.by.discount.util.LoginUtils;

/**
 * A notice shown as a dialog over whatever screen is in front. Type 1: the account signed in on
 * another device; the login here is cleared and "log in again" opens the login.
 */
public class DialogActivity extends Activity {
    public static final int TYPE_SINGLE_SIGN_ON = 1;

    public static void start(int type, String message) {
        Intent intent = new Intent(App.getInstance(), DialogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("message", message);
        // The intent is started from the application context rather than an activity, which
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // A touch outside does not dismiss the screen, so the user has to press one of its
        // buttons.
        setFinishOnTouchOutside(false);
        int type = getIntent().getIntExtra("type", 0);
        String message = getIntent().getStringExtra("message");
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        if (type == TYPE_SINGLE_SIGN_ON) {
            // The login is cleared when the screen opens, not on confirm, so pressing cancel still
            // leaves the user logged out.
            LoginUtils.clearLoginInfo();
            tvContent.setText(TextUtils.isEmpty(message) ? "您的账号已在其他设备登录，请重新登录" : message);
            tvConfirm.setText("重新登录");
            tvConfirm.setOnClickListener(v -> {
                LoginActivity.start(this);
                finish();
            });
        } else {
            tvContent.setText(message);
            tvConfirm.setOnClickListener(v -> finish());
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
    }
}
