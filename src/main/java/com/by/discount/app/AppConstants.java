package com.by.discount.app;

import java.io.File;

/**
 * Paths under the app's own directories. Read only after App.onCreate has run.
 */
public class AppConstants {
    /** OkHttp's response cache. */
    public static final String CACHE_PATH = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "NetCache";

    /** Where shared and saved pictures are written. */
    public static final String IMAGE_DIR = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "images";
}
