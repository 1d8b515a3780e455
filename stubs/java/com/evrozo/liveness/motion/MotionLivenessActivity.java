// Plain stand-in for the motion liveness check (com.evrozo.liveness), which no registry serves. It
// holds no camera and checks nothing: it writes one face picture as a JPEG into RESULT_PATH (a copy of
// the picture named by the intent extra EXTRA_PICTURE_PATH when one is given, else a blank frame) and
// returns RESULT_OK, which is what its caller reads.
package com.evrozo.liveness.motion;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Liveness check screen; the caller takes the first .jpg in RESULT_PATH once it returns OK.
 */
public class MotionLivenessActivity extends Activity {

    /**
     * Directory the face picture is written to.
     */
    public static String RESULT_PATH = new File(Environment.getExternalStorageDirectory(), "motion_liveness").getPath();

    /**
     * Intent extra: path of the picture the "camera" sees.
     */
    public static final String EXTRA_PICTURE_PATH = "com.evrozo.liveness.PICTURE_PATH";

    private static final int FRAME_WIDTH = 480;

    private static final int FRAME_HEIGHT = 640;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_PICTURE_PATH);
        Bitmap face = path == null ? null : BitmapFactory.decodeFile(path);
        if (face == null) {
            face = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
            face.eraseColor(Color.GRAY);
        }
        File dir = new File(RESULT_PATH);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "face.jpg"))) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
