/*
 * Confirm and cancel callback, each receiving content and the originating dialog.
 */
package com.by.discount.ui.view.dialog;

public interface DialogCallback {


    void onConfirm(String content, BaseDialogFragment dialog);
    void onCancel(String content, BaseDialogFragment dialog);

}
