// Plain stand-in for the motion liveness check (com.evrozo.liveness), which no registry serves. It
// holds no camera and checks nothing: it writes one face picture (a blank frame) as a JPEG into
// RESULT_PATH and returns RESULT_OK, which is what its caller reads.
package com.evrozo.liveness.motion;

import android.app.Activity;
import android.graphics.Bitmap;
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

    private static final int FRAME_WIDTH = 480;

    private static final int FRAME_HEIGHT = 640;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap face = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.GRAY);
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
