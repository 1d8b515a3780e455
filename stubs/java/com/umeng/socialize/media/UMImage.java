// Plain stand-in for the Umeng share/sign-in SDK (com.umeng.socialize), which no registry serves: a picture to share (by URL or file).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage {

    /**
     * Format the picture is sent in.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

    private final String url;

    private final File file;

    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.url = null;
        this.file = file;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
