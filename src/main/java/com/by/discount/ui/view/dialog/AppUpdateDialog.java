/*
 * A static helper that shows an AlertDialog over the activity App reports as on top, reading the
 * update flags straight from the bean's fields. The forced flag removes the later button, blocks
 * cancelling with back, and rebinds the update button.
 */
package com.by.discount.ui.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.by.discount.app.App;
import com.by.discount.model.bean.AppUpdateBean;

/**
 * Tells the user a new app version is out, with its notes; "update" opens the download link. A
 * forced update cannot be put off.
 */
public class AppUpdateDialog {

    /**
     * Shows the update over the screen in front, when the bean says there is one.
     */
    public static void show(final AppUpdateBean update) {
        Activity activity = App.getInstance().getTopActivity();
        // Only is_updata == 1 counts as an update. Any other value, a null bean, or no live
        // activity returns without showing anything.
        if (update == null || update.is_updata != 1 || activity == null || activity.isFinishing()) {
            return;
        }
        final Activity host = activity;
        // Shared by both click paths; a null or empty link does nothing.
        final Runnable openLink = () -> {
            if (!TextUtils.isEmpty(update.app_url)) {
                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.app_url)));
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(host)
                .setTitle("发现新版本 " + (update.version == null ? "" : update.version))
                .setMessage(update.update_desc)
                .setCancelable(update.is_compe != 1)
                .setPositiveButton("立即更新", (dialog, which) -> openLink.run());
        if (update.is_compe != 1) {
            builder.setNegativeButton("以后再说", null);
        }
        // The buttons exist only once the dialog is shown, so the rebinding below must come after
        // show().
        AlertDialog shown = builder.show();
        if (update.is_compe == 1) {
            // A forced update keeps the dialog open after the tap.
            shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> openLink.run());
        }
    }
}
