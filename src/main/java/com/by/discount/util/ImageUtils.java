/*
 * Turns picture urls into file names and draws views into JPEG files for sharing or saving.
 * getFileName is the only naming rule: getDownloadPath joins its result to AppConstants.IMAGE_DIR,
 * and saveViewToFile joins it to the folder from AppStorage.getImageDir().
 */
package com.by.discount.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.by.discount.app.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Names and writes the pictures that are shared or saved, in AppConstants.IMAGE_DIR.
 */
public class ImageUtils {

    /**
     * The file name a picture url is saved under: its last path part without the query, plus
     * ".jpg" when it has no extension.
     */
    public static String getFileName(String url) {
        // A url without '/' is taken whole, because lastIndexOf gives -1 and the cut starts at 0;
        // url must not be null.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.length() == 0) {
            // A url ending in '/' leaves an empty name, so the url's hash code is used instead.
            // For example, "-12345" becomes "-12345.jpg", ".../pic/b.png?w=2" gives "b.png", and
            // ".../pic/abc" gives "abc.jpg".
            name = String.valueOf(url.hashCode());
        }
        return name.contains(".") ? name : name + ".jpg";
    }

    /**
     * The full path a downloaded picture url is written to.
     */
    public static String getDownloadPath(String url) {
        return new File(AppConstants.IMAGE_DIR, getFileName(url)).getAbsolutePath();
    }

    /**
     * Draws a view into a JPEG named after the url (or file name) given, in the image folder, and
     * returns the file (null if it could not be written).
     */
    public static File saveViewToFile(Context context, View view, String url) {
        // A view that was never laid out has zero size, so it is measured at the full screen width
        // and its natural height to give it something to draw.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG keeps no alpha, so the white fill gives the view's transparent parts a white
        // background.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File dir = AppStorage.getImageDir();
        File file = new File(dir, getFileName(url));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        } finally {
            // The bitmap is freed after compressing, on both the success path and the failure
            // path.
            bitmap.recycle();
        }
        return file;
    }
}
