/*
 * Wraps ContextCompat and ActivityCompat to request one runtime permission from an activity and to
 * check whether camera or storage write access is already granted.
 */
package com.evrozo.android.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {


    /**
     * 动态获取单个权限
     *
     * @param activity
     * @param permission  权限名
     * @param requestCode 请求码
     */
    public static void checkPermission(Activity activity, String permission, int requestCode) {
        // Below API 23 permissions are granted at install time, so there is nothing to request at
        // runtime.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // The request is made only when the permission is missing, and the user's answer reaches
        // the activity's onRequestPermissionsResult with this requestCode.
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // 进入到这里代表没有权限.并请求权限
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Only checks and never prompts the user.
     */
    public static boolean isCameraGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isStorageGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

}
