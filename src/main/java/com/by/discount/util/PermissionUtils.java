/*
 * Checks and requests Android runtime permissions. hasPermissions and the two request methods
 * first build the list of permissions still counted as denied, then either report whether it is
 * empty or ask the system only for those entries, with a request code telling phone and camera
 * requests apart. allGranted interprets the result array that comes back.
 */
package com.by.discount.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请工具
 */
public class PermissionUtils {

    /**
     * 手机信息权限请求
     */
    protected static final int REQUEST_CODE_PHONE = 0;
    /**
     * 相机权限请求
     */
    public static final int REQUEST_CODE_CAMERA = 1;

    /**
     * 手机信息权限信息
     */
    public static String[] PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};


    /**
     * 相机存储权限信息
     */
    public static  String[] CAMERA_STORAGE_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasPermissions(Context context, String... permissions) {
        List<String> deniedList = getDeniedPermissions(context, permissions);
        // True when nothing is denied, including when the permissions list is empty.
        if (deniedList == null || deniedList.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    public  String[] permissions;
    private boolean checkEnabled = true;


    public static void requestPermissions(Context context, String... permissions) {
        List<String> deniedList = getDeniedPermissions(context, permissions);
        // Nothing is requested when every permission is already granted; the result arrives in the
        // activity's onRequestPermissionsResult with code 0.
        if (deniedList != null && deniedList.size() > 0) {
            String[] deniedArray = new String[deniedList.size()];
            deniedList.toArray(deniedArray);
            ActivityCompat.requestPermissions((Activity) context, deniedArray,
                    REQUEST_CODE_PHONE);
        }
    }

    public static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> deniedList = new ArrayList<>();
        for (String str : permissions) {
            // A permission counts as denied when it is not granted or when the system says a
            // rationale should be shown; the rationale check casts context to Activity, so a
            // non-Activity context throws ClassCastException.
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, str)) {
                deniedList.add(str);
            }
        }
        return deniedList;
    }

    public static void requestCameraAndStorage(Context context, String... permissions) {
        List<String> deniedList = getDeniedPermissions(context, permissions);
        if (deniedList != null && deniedList.size() > 0) {
            String[] deniedArray = new String[deniedList.size()];
            deniedList.toArray(deniedArray);
            // Same flow as requestPermissions, but tagged with code 1.
            ActivityCompat.requestPermissions((Activity) context, deniedArray,
                    REQUEST_CODE_CAMERA);
        }
    }


    /**
     * 判断是否所有权限已经授权
     */
    public static boolean allGranted(int[] grantResults) {
        // An empty result array, such as from a cancelled request, counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        // A single refusal is enough: {GRANTED, DENIED} returns false.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
