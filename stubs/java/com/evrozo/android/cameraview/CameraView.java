// Plain stand-in for the camera view of the OCR camera library (com.evrozo.android.cameraview), which no
// registry serves. It holds no camera: it delivers a picture it is given (a bitmap file named by the
// hosting activity's intent extra EXTRA_PICTURE_PATH) as preview frames while started and as the taken
// picture, and shows the finder frame over it.
package com.evrozo.android.cameraview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.FrameLayout;

import com.evrozo.android.cameraview.listener.OnCameraErrorListener;
import com.evrozo.android.cameraview.listener.OnFocusLockedListener;
import com.evrozo.android.cameraview.listener.OnFrameBytesListener;
import com.evrozo.android.cameraview.listener.OnPictureTakenListener;
import com.evrozo.android.cameraview.listener.OnTurnCameraFailListener;

/**
 * Camera preview with a finder frame, fed from a given picture.
 */
public class CameraView extends FrameLayout {

    /**
     * Intent extra of the hosting activity: path of the picture the "camera" sees.
     */
    public static final String EXTRA_PICTURE_PATH = "com.evrozo.android.cameraview.PICTURE_PATH";

    /**
     * Gap between two preview frames while started.
     */
    private static final long FRAME_INTERVAL_MS = 500;

    private final FinderView finderView;

    private final CameraViewImpl cameraViewImpl = new CameraViewImpl();

    private Bitmap picture;

    private boolean started;

    private int flash;

    private OnFocusLockedListener onFocusLockedListener;

    private OnTurnCameraFailListener onTurnCameraFailListener;

    private OnCameraErrorListener onCameraErrorListener;

    private OnPictureTakenListener onPictureTakenListener;

    private OnFrameBytesListener onFrameBytesListener;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (onFrameBytesListener != null) {
                int width = picture.getWidth() & ~1;
                int height = picture.getHeight() & ~1;
                onFrameBytesListener.onFrameBytes(toNv21(picture, width, height), width, height, ImageFormat.NV21);
            }
            postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        finderView = new FinderView(context);
        addView(finderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FinderView getFinderView() {
        return finderView;
    }

    public CameraViewImpl getCameraViewImpl() {
        return cameraViewImpl;
    }

    /**
     * Opens the "camera": loads the given picture and starts sending it as preview frames.
     */
    public void start() {
        picture = loadPicture();
        started = picture != null;
        if (started) {
            post(frameTask);
        }
    }

    public void stop() {
        started = false;
        removeCallbacks(frameTask);
    }

    /**
     * Hands a copy of the given picture to the picture listener, or reports a camera error when
     * there is no picture.
     */
    public void takePicture() {
        post(new Runnable() {
            @Override
            public void run() {
                if (picture == null) {
                    if (onCameraErrorListener != null) {
                        onCameraErrorListener.onCameraError(new IllegalStateException("no picture given to the camera"));
                    }
                    return;
                }
                if (onFocusLockedListener != null) {
                    onFocusLockedListener.onFocusLocked();
                }
                if (onPictureTakenListener != null) {
                    onPictureTakenListener.onPictureTaken(picture.copy(picture.getConfig(), false), 0);
                }
            }
        });
    }

    /**
     * There is only the one picture source, so switching always fails.
     */
    public void switchCamera() {
        if (onTurnCameraFailListener != null) {
            onTurnCameraFailListener.onTurnCameraFail(new Exception("no other camera"));
        }
    }

    /**
     * 0 off, 2 on.
     */
    public void setFlash(int flash) {
        this.flash = flash;
    }

    /**
     * Size of the picture and the part to decode: the given picture shows just the document, so
     * the whole picture lies in the frame.
     */
    public PreviewRect calculationRect(boolean takeMode) {
        return new PreviewRect(new Size(picture.getWidth(), picture.getHeight()),
                new Rect(0, 0, picture.getWidth(), picture.getHeight()));
    }

    public void setOnFocusLockedListener(OnFocusLockedListener listener) {
        this.onFocusLockedListener = listener;
    }

    public void setOnTurnCameraFailListener(OnTurnCameraFailListener listener) {
        this.onTurnCameraFailListener = listener;
    }

    public void setOnCameraErrorListener(OnCameraErrorListener listener) {
        this.onCameraErrorListener = listener;
    }

    public void setOnPictureTakenListener(OnPictureTakenListener listener) {
        this.onPictureTakenListener = listener;
    }

    public void setOnFrameBytesListener(OnFrameBytesListener listener) {
        this.onFrameBytesListener = listener;
    }

    private Bitmap loadPicture() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        String path = ((Activity) context).getIntent().getStringExtra(EXTRA_PICTURE_PATH);
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /**
     * Converts the top-left width x height pixels (both even) to NV21: a Y plane, then
     * interleaved V/U for each 2x2 block.
     */
    private static byte[] toNv21(Bitmap bitmap, int width, int height) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        int uvIndex = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = argb[y * width + x];
                int r = (color >> 16) & 0xff;
                int g = (color >> 8) & 0xff;
                int b = color & 0xff;
                int luma = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                nv21[y * width + x] = (byte) Math.max(0, Math.min(255, luma));
                if (y % 2 == 0 && x % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    nv21[uvIndex++] = (byte) Math.max(0, Math.min(255, v));
                    nv21[uvIndex++] = (byte) Math.max(0, Math.min(255, u));
                }
            }
        }
        return nv21;
    }
}
