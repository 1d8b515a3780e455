/*
 * Gives the app's image folder, and turns a picker result into a file path through ImageUtils2.
 */
package com.by.discount.util;

import android.content.Context;
import android.content.Intent;

import com.by.discount.app.AppConstants;

import java.io.File;

/**
 * Where the app keeps its pictures, and the file path of a picked picture.
 */
public class AppStorage {

    /**
     * The image folder, made if it does not exist yet.
     */
    public static File getImageDir() {
        File dir = new File(AppConstants.IMAGE_DIR);
        // The result of mkdirs is not checked, so the folder is returned even if it could not be
        // made.
        dir.mkdirs();
        return dir;
    }

    /**
     * The file path of the picture that a picker result carries, or null.
     */
    public static String getPathFromUri(Context context, Intent data) {
        if (data == null || data.getData() == null) {
            return null;
        }
        return ImageUtils2.getFilePath(context, data.getData());
    }
}
