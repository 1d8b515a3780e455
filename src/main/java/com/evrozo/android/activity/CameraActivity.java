/*
 * Runs a camera screen that sends either live preview frames (SCAN mode) or one captured picture
 * (TAKE mode) to a recognition engine, and returns the result to the caller. onCreate reads an
 * EngineConfig from the launching intent, configures the TRECAPI engine and wires the views.
 * onResume applies the requested orientation and, once camera and storage permission are granted,
 * starts the CameraView and registers its callbacks. Each frame or picture passes through a
 * synchronized callback that checks the current mode and the abDecodeProcessing flag, rotates and
 * crops the image to the finder, and hands it to a decoder from DecoderFactory. A mode switch
 * requested during a decode waits until that decode ends; static helpers save, load and delete
 * bitmaps in app-private storage.
 */
package com.evrozo.android.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.idcard.TParam;
import com.idcard.TRECAPI;
import com.idcard.TengineID;
import com.evrozo.android.cameraview.CameraView;
import com.evrozo.android.cameraview.DecodeResult;
import com.evrozo.android.cameraview.FinderView;
import com.evrozo.android.cameraview.LogUtil;
import com.evrozo.android.cameraview.PreviewRect;
import com.evrozo.android.cameraview.R;
import com.evrozo.android.cameraview.listener.OnCameraErrorListener;
import com.evrozo.android.cameraview.listener.OnFocusLockedListener;
import com.evrozo.android.cameraview.listener.OnFrameBytesListener;
import com.evrozo.android.cameraview.listener.OnPictureTakenListener;
import com.evrozo.android.cameraview.listener.OnTurnCameraFailListener;
import com.evrozo.engine.DecoderFactory;
import com.evrozo.engine.EngineConfig;
import com.evrozo.engine.InfoCollection;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses can override changeDegree, needMirror, changeBitmap, getCustomContentView and
 * decodeException; the defaults leave images and behaviour unchanged.
 */
public class CameraActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Full image from the last decoder result, replaced on each non-null result and recycled at
     * the start of the next decode; being static it outlives this activity instance, and it is
     * saved to app storage when isSaveToData is set.
     */
    public static Bitmap takeBitmap = null;

    /**
     * Secondary image from the last decoder result, handled like takeBitmap and saved as
     * smallBitmap.png.
     */
    public static Bitmap smallBitmap = null;

    /**
     * File suffixes for saveBitmapToData; the constant's name becomes the extension, so png yields
     * a name ending in .png.
     */
    public enum Extension {
        png,
    }

    /**
     * Request codes passed to PermissionUtils.checkPermission and matched again in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_CODE_STORAGE = 3001;

    private static final int PERMISSION_CODE_CAMERA = 3002;

    protected CameraView cameraView;

    protected EngineConfig engineConfig;

    protected TRECAPI engine = null;

    protected TengineID tengineID;

    /**
     * Scan-line setting from the config, restored when changeMode returns to SCAN because entering
     * TAKE hides the line; stays false when the config does not enable it.
     */
    protected boolean showScanLineBackup;

    /**
     * True while a frame or picture is being decoded or a deferred mode switch is pending, so
     * callbacks arriving meanwhile are dropped; after a successful scan it stays true, so no
     * further frames are decoded before the activity finishes.
     */
    protected AtomicBoolean abDecodeProcessing = new AtomicBoolean(false);

    /**
     * Mirrors curMode for the callbacks: true in TAKE, so only picture callbacks decode, and false
     * in SCAN, so only frame callbacks decode.
     */
    protected AtomicBoolean abCurrentModeIsTaken = new AtomicBoolean(false);

    /**
     * Set by changeModePrepare and cleared only after changeMode has run, either at once or after
     * the running decode.
     */
    protected AtomicBoolean toChangeMode = new AtomicBoolean(false);

    protected EngineConfig.EngingModeType curMode = EngineConfig.EngingModeType.SCAN;

    /**
     * Holds what decodeSuccess or decodeFail returned for the last scan; true means the activity
     * is finishing and abDecodeProcessing must stay set.
     */
    protected AtomicBoolean decodeFinish = new AtomicBoolean(false);

    /**
     * Local record of the flash state, because changeFlash toggles between values rather than
     * asking the camera.
     */
    protected boolean flashOpen = false;

    protected BeepManager beepManager;

    public View captureButton;

    public View flashButton;

    public View turnButton;

    public View changeModeButton;

    public View closeButton;

    public View shutterEffect;

    protected TipDialog tipDialog;

    /**
     * Needs engineConfig and tengineID already set by engineGetAndSetparam, since it reads both,
     * and the layout must contain every id looked up here.
     */
    protected void initBaseView(){
        cameraView = (CameraView) findViewById(R.id.camera_view);
        shutterEffect = (View) findViewById(R.id.shutter_effect);
        captureButton = (View) findViewById(R.id.shutter);
        turnButton = (View) findViewById(R.id.turn);
        closeButton = (View) findViewById(R.id.capture_close);
        flashButton = (View) findViewById(R.id.capture_flashlight);
        changeModeButton = (View) findViewById(R.id.capture_mode_change);
        captureButton.setOnClickListener(this);
        turnButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        changeModeButton.setOnClickListener(this);

        // INVISIBLE keeps the button's space, so hiding it does not shift the other controls.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) flashButton.setVisibility(View.INVISIBLE);

        // Capture button visibility and the callback gate both follow the starting mode from the
        // config; a mode that is neither SCAN nor TAKE leaves the defaults.
        curMode = engineConfig.getEngingModeType();
        if (curMode == EngineConfig.EngingModeType.SCAN) {
            captureButton.setVisibility(View.INVISIBLE);
            abCurrentModeIsTaken.set(false);

        } else if (curMode == EngineConfig.EngingModeType.TAKE) {
            captureButton.setVisibility(View.VISIBLE);
            abCurrentModeIsTaken.set(true);
        }

        if (!engineConfig.isShowModeChange()) changeModeButton.setVisibility(View.INVISIBLE);

        setWidthHeight(cameraView.getFinderView());
        setTipText(cameraView.getFinderView());
        tipDialog = new TipDialog(this);

        if (engineConfig.isShowScanLine()) {
            cameraView.getFinderView().setmIsShowScanLine(engineConfig.isShowScanLine());
            showScanLineBackup = engineConfig.isShowScanLine();

            // A colour value of 0 counts as not set, leaving FinderView's own scan-line colour.
            if (engineConfig.getScanLineColor() != 0) cameraView.getFinderView().setmScanLineColor(engineConfig.getScanLineColor());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; these ids must match the ones bound in initBaseView.
        int id = v.getId();
        if (id == R.id.shutter) {
            startTakePicture();
        } else if (id == R.id.turn) {
            switchCamera();
        } else if (id == R.id.capture_close) {
            finish();
        } else if (id == R.id.capture_flashlight) {
            changeFlash();
        } else if (id == R.id.capture_mode_change) {
            changeModePrepare();
        }
    }

    /**
     * Hook for subclasses to adjust the rotation used by decodeByScan and decodeByTake; the
     * default keeps the computed degree.
     */
    protected float changeDegree(float degree) {
        return degree;
    }

    /**
     * Hook: returning true makes both decode paths flip the rotated image horizontally.
     */
    protected boolean needMirror() {
        return false;
    }

    /**
     * Clears the decode gate after delay milliseconds on the UI thread so frame callbacks can
     * decode again, for example after a success left abDecodeProcessing set.
     */
    protected void restartDelayMS(long delay) {
        cameraView.postDelayed(new Runnable() {
            @Override
            public void run() {
                abDecodeProcessing.set(false);
            }
        }, delay);
    }

    /**
     * Hook applied to the cropped bitmap just before it reaches the decoder; the default returns
     * it unchanged.
     */
    protected Bitmap changeBitmap(Bitmap bitmap) {
        return bitmap;
    }

    /**
     * Layout inflated in onCreate; an override must still supply the views that initBaseView looks
     * up.
     */
    protected int getCustomContentView() {
        return R.layout.activity_camera;
    }

    /**
     * Picks the finder prompt by tengineID; ids not listed keep whatever tip text the FinderView
     * already has.
     */
    protected FinderView setTipText(FinderView finderView) {
        if (tengineID == TengineID.TIDLPR) finderView.setTipText("将车牌放入框内，并对齐边缘");
        else if (tengineID == TengineID.TIDBANK) finderView.setTipText("将银行卡放入框内，并对齐边缘");
        else if (tengineID == TengineID.TIDCARD2) finderView.setTipText("将身份证放入框内，并对齐边缘");
        else if (tengineID == TengineID.TIDXSZCARD) finderView.setTipText("将行驶证放入框内，并对齐边缘");
        else if (tengineID == TengineID.TIDJSZCARD) finderView.setTipText("将驾驶证放入框内，并对齐边缘");
        else if (tengineID == TengineID.TIDTICKET) finderView.setTipText("将火车票放入框内，并对齐边缘");
        else if (tengineID == TengineID.TIDSSCCARD) finderView.setTipText("将社保卡放入框内，并对齐边缘");
        else if (tengineID == TengineID.TIDPASSPORT) finderView.setTipText("将护照放入框内，并对齐边缘");
        else if (tengineID == TengineID.TIDBIZLIC) finderView.setTipText("将营业执照放入框内，并对齐边缘");
        else if (tengineID == TengineID.TIDEEPHK) finderView.setTipText("将港澳通行证放入框内，并对齐边缘");
        return finderView;
    }

    protected FinderView setWidthHeight(FinderView finderView){
        // Landscape box width defaults to 66 percent and drops to 60 when the long side over the
        // short side exceeds 1.78. For 2340x1080 the ratio is about 2.17, giving 60; for 1920x1080
        // it is about 1.778, not above 1.78, so 66 stays. If getScreenResolution fails and returns
        // 0x0, 0/0 is NaN, the test is false, and 66 stays.
        int landscapeWidth = 66;
        if (getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            Point point = getScreenResolution(this);
            float aspectRadio = (float) Math.max(point.x, point.y) / (float) Math.min(point.x, point.y);
            if (aspectRadio>1.78f){
                landscapeWidth = 60;
            }
        }
        if (tengineID==TengineID.TIDLPR){
            finderView.setRectCenterXPercent(50);
            finderView.setRectCenterYPercent(60);
            finderView.setRectPortraitWidthPercent(60);
            finderView.setRectPortraitHeightPercentByWidth(55);
            finderView.setRectLandscapeWidthPercent(35);
            finderView.setRectLandscapeHeightPercentByWidth(55);
        }else if (tengineID==TengineID.TIDJSZCARD){
            finderView.setRectPortraitWidthPercent(85);
            finderView.setRectPortraitHeightPercentByWidth(67);
            finderView.setRectLandscapeWidthPercent(landscapeWidth+2);
            finderView.setRectLandscapeHeightPercentByWidth(67);
        }else if (tengineID==TengineID.TIDXSZCARD){
            finderView.setRectPortraitWidthPercent(85);
            finderView.setRectPortraitHeightPercentByWidth(67);
            finderView.setRectLandscapeWidthPercent(landscapeWidth+2);
            finderView.setRectLandscapeHeightPercentByWidth(67);
        }else if (tengineID==TengineID.TIDBIZLIC){
            finderView.setRectCenterXPercent(50);
            finderView.setRectCenterYPercent(50);
            finderView.setRectPortraitWidthPercent(85);
            finderView.setRectPortraitHeightPercentByWidth(130);
            finderView.setRectLandscapeWidthPercent(landscapeWidth+2);
            finderView.setRectLandscapeHeightPercentByWidth(67);
        }else {
            finderView.setRectCenterXPercent(50);
            finderView.setRectCenterYPercent(45);
            finderView.setRectPortraitWidthPercent(85);
            finderView.setRectPortraitHeightPercentByWidth(63);
            finderView.setRectLandscapeWidthPercent(landscapeWidth);
            finderView.setRectLandscapeHeightPercentByWidth(63);
        }
        // In landscape, every id except TIDLPR is re-centred at 50/50, overriding the centres set
        // above.
        if(getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && tengineID!=TengineID.TIDLPR){
            finderView.setRectCenterXPercent(50);
            finderView.setRectCenterYPercent(50);
        }
        return finderView;
    }

    /**
     * Converts an NV21 preview frame to a bitmap, rotates it to the display, crops a finder-sized
     * region from the top-left corner and decodes it. Returns the InfoCollection, or null when a
     * step fails or the decoder gives no result; failures go to decodeException.
     */
    protected final InfoCollection decodeByScan(byte[] bytes, int width, int height, int format){
        Bitmap bitmap = nv21ToBitmap(bytes, width, height);
        if (bitmap==null){
            decodeException(EngineConfig.EngingModeType.SCAN, new Exception("bitmap is null"));
            return null;
        }
        // In landscape, 90 is subtracted from the display orientation, so 90 gives 0 and 0 gives
        // -90; in portrait the display orientation is used as is.
        float degree = changeDegree(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? cameraView.getCameraViewImpl().getDisplayOrientation() - 90 : cameraView.getCameraViewImpl().getDisplayOrientation());
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        if (needMirror()) matrix.postScale(-1f, 1f);
        Bitmap handledBitmap;
        try {
            // createBitmap with a matrix sizes its output to the transformed bounds, so a 90
            // degree turn swaps width and height.
            handledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        } catch (Exception e) {
            e.printStackTrace();
            decodeException(EngineConfig.EngingModeType.SCAN, e);
            return null;
        }

        try {
            // The false argument asks for the scan-mode calculation; decodeByTake passes true.
            PreviewRect frame = cameraView.calculationRect(false);
            Bitmap bitmapRect;
            try {
                // createBitmap throws when the requested size exceeds the source, and that
                // exception is what sends an orientation mismatch to the fallback below.
                bitmapRect = Bitmap.createBitmap(handledBitmap, 0, 0, frame.getSize().getWidth(), frame.getSize().getHeight());
            } catch (Exception e) {
                // 裁剪失败时旋转90度后再裁剪
                Matrix newMatrix = new Matrix();
                newMatrix.postRotate(90);
                bitmapRect = Bitmap.createBitmap(handledBitmap, 0, 0, frame.getSize().getHeight(), frame.getSize().getWidth(), newMatrix, false);
            }

            // A new decoder is created on each call for the engine id and is given the decode
            // rectangle, the finder view, this activity, the engine and the config.
            DecodeResult decodeResult = new DecoderFactory()
                    .create(tengineID)
                    .decodeScan(changeBitmap(bitmapRect),
                            frame.getDecodeRect(),
                            cameraView.getFinderView(),
                            this,
                            engine,
                            engineConfig);
            if (decodeResult != null) {
                // The static bitmaps are replaced only on a non-null result; otherwise they keep
                // pointing at the bitmaps the caller recycled, which is why decodeFail checks
                // isRecycled.
                takeBitmap = decodeResult.getTakeBitmap();
                smallBitmap = decodeResult.getSmallBitmap();
                return decodeResult.getInfoCollection();
            }
        } catch (Exception e) {
            e.printStackTrace();
            decodeException(EngineConfig.EngingModeType.SCAN, e);
        }
        return null;
    }


    /**
     * Takes a full-quality JPEG round trip because YuvImage can only compress, then decodes to
     * RGB_565, which uses 2 bytes per pixel instead of 4. Returns null if YuvImage rejects the
     * input or decoding fails, after reporting to decodeException.
     */
    protected Bitmap nv21ToBitmap(byte[] nv21, int width, int height) {
        Bitmap bitmap = null;
        try {
            YuvImage image = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, width, height), 100, stream);
            BitmapFactory.Options options=new BitmapFactory.Options();
            options.inPreferredConfig=Bitmap.Config.RGB_565;
            options.inMutable = false;
            bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.toByteArray().length, options);
            stream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            decodeException(EngineConfig.EngingModeType.SCAN, e);
        }
        return bitmap;
    }

    /**
     * Same flow as decodeByScan for a captured picture: rotate, crop to the finder size,
     * optionally crop again to the decode rectangle, then decode.
     */
    protected final InfoCollection decodeByTake(Bitmap bitmap, int rotation){
        // In landscape, 180 is added, so a display orientation of 90 becomes 270.
        float degree = changeDegree(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? cameraView.getCameraViewImpl().getDisplayOrientation() + 180 : cameraView.getCameraViewImpl().getDisplayOrientation());
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        if (needMirror()) matrix.postScale(-1f, 1f);
        Bitmap handledBitmap;
        try {
            handledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        } catch (Exception e) {
            e.printStackTrace();
            decodeException(EngineConfig.EngingModeType.TAKE, e);
            return null;
        }

        try {
            PreviewRect frame = cameraView.calculationRect(true);
            Bitmap decodeTemp;
            try {
                // Only IllegalArgumentException, the oversize error, takes the rotate-and-swap
                // fallback; any other error reaches the outer catch.
                decodeTemp = Bitmap.createBitmap(handledBitmap, 0, 0, frame.getSize().getWidth(), frame.getSize().getHeight());
            } catch (IllegalArgumentException e) {
                Matrix newMatrix = new Matrix();
                newMatrix.postRotate(90);
                decodeTemp = Bitmap.createBitmap(handledBitmap, 0, 0, frame.getSize().getHeight(), frame.getSize().getWidth(), newMatrix, false);
            }

            // 按取景框区域裁剪
            if (TengineID.TIDCARD2 == tengineID) {
                // For TIDCARD2 the second crop is skipped when matting is on, so the decoder gets
                // the whole finder area; the rectangle's coordinates are relative to decodeTemp.
                if (engineConfig.isDecodeInRectOfTakeMode()  && !engineConfig.isbMattingOfIdcard()) {
                    Rect decodeRect = frame.getDecodeRect();
                    decodeTemp = Bitmap.createBitmap(decodeTemp, decodeRect.left, decodeRect.top, decodeRect.width(), decodeRect.height());
                }
            } else {
                if (engineConfig.isDecodeInRectOfTakeMode()) {
                    Rect rect = frame.getDecodeRect();
                    decodeTemp = Bitmap.createBitmap(decodeTemp, rect.left, rect.top, rect.width(), rect.height());
                }
            }
            // The decoder still receives the decode rectangle even when the bitmap has already
            // been cropped to it.
            DecodeResult dr = new DecoderFactory().create(tengineID).decodeTake(changeBitmap(decodeTemp), frame.getDecodeRect(), cameraView.getFinderView(), CameraActivity.this, engine, engineConfig);
            if (dr != null){
                takeBitmap = dr.getTakeBitmap();
                smallBitmap = dr.getSmallBitmap();
                return dr.getInfoCollection();
            }
        }catch (Exception e){
            e.printStackTrace();
            decodeException(EngineConfig.EngingModeType.TAKE, e);
        }

        return null;
    }

    /**
     * Only a TAKE failure ends the activity, saving bitmaps when configured, and returns true; a
     * SCAN failure returns false so the caller reopens the gate for the next frame.
     */
    protected boolean decodeFail(EngineConfig.EngingModeType type) {
        if (type == EngineConfig.EngingModeType.TAKE) {
            boolean isSaveToMemory = engineConfig != null && engineConfig.isSaveToData();
            if (isSaveToMemory){
                if (takeBitmap != null && !takeBitmap.isRecycled()) {
                    // Fixed file names mean each save overwrites the previous takeBitmap.png or
                    // smallBitmap.png.
                    saveBitmapToData(this, takeBitmap, "takeBitmap", Extension.png, 100);
                }
                if (smallBitmap != null && !smallBitmap.isRecycled()) {
                    saveBitmapToData(this, smallBitmap, "smallBitmap", Extension.png, 100);
                }
            }
            if (type == EngineConfig.EngingModeType.TAKE) {
                if (tipDialog != null) {
                    if (tipDialog.isShowing()) tipDialog.dismiss();
                }
            }
            finish();
            return true;
        }
        return false;
    }

    /**
     * Puts the result under the key info in the launching intent, sets it as the activity result
     * with the configured code, saves images if asked, beeps and finishes; returning true keeps
     * the scan gate closed.
     */
    protected boolean decodeSuccess(EngineConfig.EngingModeType type, InfoCollection infoCollection) {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", infoCollection);
        intent.putExtras(bundle);
        setResult(engineConfig.getResultCode(), intent);
        boolean isSaveToMemory = engineConfig != null && engineConfig.isSaveToData();
        if (isSaveToMemory) {
            if (takeBitmap != null) {
                saveBitmapToData(this, takeBitmap, "takeBitmap", Extension.png, 100);
            }
            if (smallBitmap != null) {
                saveBitmapToData(this, smallBitmap, "smallBitmap", Extension.png, 100);
            }
        }

        beepManager.playBeepSoundAndVibrate();

        if (type == EngineConfig.EngingModeType.TAKE) {
            if (tipDialog != null) {
                if (tipDialog.isShowing()) tipDialog.dismiss();
            }
        }
        finish();
        return true;
    }

    /**
     * Hook for subclasses to observe decode errors; the default ignores them.
     */
    protected void decodeException(EngineConfig.EngingModeType type, Exception e) {

    }

    /**
     * Asks the media scanner to index the file at the given path.
     */
    private void notifyGallery(String file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(file)));
        sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // engineGetAndSetparam must run before initBaseView, which reads engineConfig and
        // tengineID.
        setContentView(getCustomContentView());
        beepManager = new BeepManager(this);
        engineGetAndSetparam();

        initBaseView();
    }

    @Override
    protected void onResume() {
        // setRequestedOrientation can recreate the activity; changeScreenOrientation calls it only
        // when the requested orientation differs, so the resume after recreation does not request
        // it again.
        changeScreenOrientation();
        super.onResume();
        cameraOnResume();
    }

    /**
     * Reads the EngineConfig serialized under the class's simple name; without it the engine stays
     * null and nothing is configured.
     */
    protected void engineGetAndSetparam(){
        engineConfig = (EngineConfig) getIntent().getSerializableExtra(EngineConfig.class.getSimpleName());
        if (engineConfig != null){
            engine = engineConfig.getEngine();

            tengineID = engineConfig.getTengineID();
            engine.TR_SetSupportEngine(tengineID);
            // The recognition mode value is inverted for TIDBANK: SCAN writes 0 for TIDBANK and 1
            // for other ids, and TAKE does the reverse; changeMode applies the same table when
            // switching.
            if (engineConfig.getEngingModeType() == EngineConfig.EngingModeType.SCAN) { // 如果是扫描模式，根据具体引擎参数设定
                if (tengineID == TengineID.TIDBANK) {
                    engine.TR_SetParam(TParam.T_SET_RECMODE, 0);
                } else {
                    engine.TR_SetParam(TParam.T_SET_RECMODE, 1);
                }
            } else if (engineConfig.getEngingModeType() == EngineConfig.EngingModeType.TAKE) {
                if (tengineID == TengineID.TIDBANK) {
                    engine.TR_SetParam(TParam.T_SET_RECMODE, 1);
                } else {
                    engine.TR_SetParam(TParam.T_SET_RECMODE, 0);
                }
            }


            // Each option is written as 1 or 0 in both branches, overwriting any value the shared
            // engine held before.
            if (engineConfig.isOpenSmallPicture()) {
                engine.TR_SetParam(TParam.T_SET_HEADIMG, 1);//模板人图
                engine.TR_SetParam(TParam.T_SET_BANK_LINE_STREAM, 1);//银行卡
            } else {
                engine.TR_SetParam(TParam.T_SET_HEADIMG, 0);//模板人图
                engine.TR_SetParam(TParam.T_SET_BANK_LINE_STREAM, 0);//银行卡
            }
            if (engineConfig.isCheckCopyOfIdcard()){
                engine.TR_SetParam(TParam.T_SET_CHECKCOPY_MODE, 1);
            }else {
                engine.TR_SetParam(TParam.T_SET_CHECKCOPY_MODE, 0);
            }
            if (engineConfig.isOpenImageRotateCheck()){
                engine.TR_SetParam(TParam.T_SET_ROTATE_180, 1);
            }else {
                engine.TR_SetParam(TParam.T_SET_ROTATE_180, 0);
            }
        }
    }

    /**
     * 改变屏幕方向
     */
    protected void changeScreenOrientation() {

        if (engineConfig == null) {
            return;
        }
        // A null orientation type leaves the activity's orientation as it is.
        if (engineConfig.getScreenOrientationType() == null) {
            return;
        }
        if (engineConfig.getScreenOrientationType() == EngineConfig.ScreenOrientationType.LANDSCAPE) { // 横屏
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (engineConfig.getScreenOrientationType() == EngineConfig.ScreenOrientationType.PORTRAIT) { // 竖屏
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    protected void onPause() {
        // Stopping the camera here pairs with cameraView.start in cameraOnResume.
        super.onPause();

        cameraView.stop();
        beepManager.close();
    }

    /**
     * Flash effect: fades the overlay to transparent over 300 ms, then hides it and resets alpha
     * to 0.8 so the next run starts at that opacity.
     */
    private void playShutterAnimation() {
        shutterEffect.setVisibility(View.VISIBLE);
        shutterEffect.animate()
                .alpha(0)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        shutterEffect.setVisibility(View.GONE);
                        shutterEffect.setAlpha(0.8f);
                    }
                });
    }

    /**
     * Starts the camera only when both camera and storage permission are granted; otherwise it
     * asks for camera first and for storage on a later resume, one permission per request.
     */
    protected void cameraOnResume() {
        if (PermissionUtils.isStorageGranted(this) && PermissionUtils.isCameraGranted(this)) {
            cameraView.start();
            setupCameraCallbacks();

            beepManager.updatePrefs();
        } else if (!PermissionUtils.isCameraGranted(this)) {
            PermissionUtils.checkPermission(this, Manifest.permission.CAMERA, PERMISSION_CODE_CAMERA);
        } else {
            PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_CODE_STORAGE);
        }
    }

    /**
     * Wires CameraView events: focus lock plays the shutter flash, a failed switch shows a toast,
     * a camera error shows the exit dialog, and pictures and preview frames go to the two decode
     * entry points.
     */
    protected void setupCameraCallbacks(){
        cameraView.setOnFocusLockedListener(new OnFocusLockedListener() {
            @Override
            public void onFocusLocked() {
                playShutterAnimation();
            }
        });
        cameraView.setOnTurnCameraFailListener(new OnTurnCameraFailListener() {
            @Override
            public void onTurnCameraFail(Exception e) {
                Toast.makeText(CameraActivity.this, "切换相机失败，确定设备有其它镜头吗？", Toast.LENGTH_SHORT).show();
            }
        });
        cameraView.setOnCameraErrorListener(new OnCameraErrorListener() {
            @Override
            public void onCameraError(Exception e) {
                displayFrameworkBugMessageAndExit(e);
            }
        });

        cameraView.setOnPictureTakenListener(new OnPictureTakenListener() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int rotation) {
                decodeByTakeOnCallback(bitmap, rotation);
            }
        });

        cameraView.setOnFrameBytesListener(new OnFrameBytesListener() {
            @Override
            public void onFrameBytes(byte[] bytes, int width, int height, int format) {
                decodeByScanOnCallback(bytes, width, height, format);
            }
        });
    }

    /**
     * Entry point for captured pictures. synchronized serializes calls, and the mode check plus
     * abDecodeProcessing drop pictures that arrive in SCAN mode or during a decode. If a mode
     * switch was requested meanwhile, the gate stays closed until the posted runnable has run
     * changeMode.
     */
    protected final synchronized void decodeByTakeOnCallback(final Bitmap bitmap, final int rotation) {
        if (!abCurrentModeIsTaken.get()) return;
        if (abDecodeProcessing.get()) return;
        abDecodeProcessing.set(true);
        if (takeBitmap != null && !takeBitmap.isRecycled()) {
            takeBitmap.recycle();
        }
        if (smallBitmap != null && !smallBitmap.isRecycled()) {
            smallBitmap.recycle();
        }
        InfoCollection infoCollection = decodeByTake(bitmap, rotation);
        if (infoCollection != null) {
            decodeSuccess(EngineConfig.EngingModeType.TAKE, infoCollection);
        }else{
            decodeFail(EngineConfig.EngingModeType.TAKE);
        }
        if (toChangeMode.get()) {
            // Posting moves changeMode, which changes views, onto the UI thread.
            cameraView.post(new Runnable() {
                @Override
                public void run() {
                    changeMode();
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                    toChangeMode.set(false);
                    abDecodeProcessing.set(false);
                }
            });
        }else {
            abDecodeProcessing.set(false);
        }
    }

    /**
     * Entry point for preview frames, mirroring decodeByTakeOnCallback. The gate is reopened only
     * when the outcome did not finish the activity: a success keeps it closed, while a SCAN
     * failure returns false and lets the next frame decode.
     */
    protected final synchronized void decodeByScanOnCallback(final byte[] bytes, final int width, final int height, final int format) {
        if (abCurrentModeIsTaken.get()) return;
        if (abDecodeProcessing.get()) return;
        abDecodeProcessing.set(true);
        if (takeBitmap != null && !takeBitmap.isRecycled()) {
            takeBitmap.recycle();
        }
        if (smallBitmap != null && !smallBitmap.isRecycled()) {
            smallBitmap.recycle();
        }
        InfoCollection infoCollection = decodeByScan(bytes, width, height, format);
        if (infoCollection != null) {
            decodeFinish.set(decodeSuccess(EngineConfig.EngingModeType.SCAN, infoCollection));
        } else {
            decodeFinish.set(decodeFail(EngineConfig.EngingModeType.SCAN));
        }
        if (toChangeMode.get()) {
            cameraView.post(new Runnable() {
                @Override
                public void run() {
                    changeMode();
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                    toChangeMode.set(false);
                    abDecodeProcessing.set(false);
                }
            });
        }else if (!decodeFinish.get()){
            abDecodeProcessing.set(false);
        }
    }

    /**
     * Starts a capture; the picture arrives through onPictureTaken, and decodeSuccess or
     * decodeFail dismisses the dialog shown here.
     */
    protected void startTakePicture() {
        if (cameraView != null) cameraView.takePicture();

        if (tipDialog != null) {
            tipDialog.show();
            tipDialog.setTipText("识别中...");
        }
    }

    protected void switchCamera() {
        if (cameraView != null) cameraView.switchCamera();
    }

    /**
     * Toggles between the two flash values passed to setFlash and records the state in flashOpen.
     */
    protected void changeFlash() {
        if (!flashOpen) {
            cameraView.setFlash(2);
            flashOpen = true;
        } else {
            cameraView.setFlash(0);
            flashOpen = false;
        }
    }

    /**
     * compareAndSet makes repeated taps show the dialog only once per pending switch. In TAKE with
     * no decode running the switch happens at once; otherwise it waits until the next decode
     * callback finishes, which in SCAN mode is the next processed frame.
     */
    protected void changeModePrepare() {
        if (toChangeMode.compareAndSet(false, true)) {
            if (tipDialog != null) {
                tipDialog.show();
                tipDialog.setTipText("切换中...");
            } else {
                tipDialog = new TipDialog(this);
                tipDialog.show();
                tipDialog.setTipText("切换中...");
            }
        }
        if (curMode == EngineConfig.EngingModeType.TAKE) {
            if (!abDecodeProcessing.get()) {
                changeMode();

                toChangeMode.set(false);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }
        }
    }

    /**
     * Flips curMode, the callback gate, the capture button and the engine's recognition mode,
     * using the same TIDBANK table as engineGetAndSetparam. Entering TAKE clears the finder's
     * alignment line, decode bitmap and scan line; returning to SCAN restores the saved scan-line
     * setting.
     */
    protected void changeMode() {
        if (curMode == EngineConfig.EngingModeType.SCAN) {
            curMode = EngineConfig.EngingModeType.TAKE;
            abCurrentModeIsTaken.set(true);
            captureButton.setVisibility(View.VISIBLE);
            engine.TR_SetSupportEngine(tengineID);
            if (tengineID == TengineID.TIDBANK){
                engine.TR_SetParam(TParam.T_SET_RECMODE, 1);
            }else {
                engine.TR_SetParam(TParam.T_SET_RECMODE, 0);
            }
            cameraView.getFinderView().setAlignmentLine(0);
            cameraView.getFinderView().setDecodeBitmap(null);
            cameraView.getFinderView().setmIsShowScanLine(false);
        } else if (curMode == EngineConfig.EngingModeType.TAKE) {
            curMode = EngineConfig.EngingModeType.SCAN;
            abCurrentModeIsTaken.set(false);
            captureButton.setVisibility(View.INVISIBLE);
            engine.TR_SetSupportEngine(tengineID);
            if (tengineID == TengineID.TIDBANK){
                engine.TR_SetParam(TParam.T_SET_RECMODE, 0);
            }else {
                engine.TR_SetParam(TParam.T_SET_RECMODE, 1);
            }
            cameraView.getFinderView().setmIsShowScanLine(showScanLineBackup);
        }
    }


    /**
     * Writes the bitmap to app-private storage as fileName plus the extension, such as
     * takeBitmap.png, replacing any existing file. Quality is clamped to 1..100, so 150 becomes
     * 100 and 0 becomes 1, although PNG compression ignores it. Returns false and logs on any
     * exception.
     */
    public static boolean saveBitmapToData(Context context, Bitmap bitmap, String fileName, Extension extension, int quality) {
        try {
            if (quality > 100) quality = 100;
            else if (quality < 1) quality = 1;
            FileOutputStream fileOutputStream = context.openFileOutput(fileName + '.' + extension.toString(), Context.MODE_PRIVATE);
            if (extension == Extension.png) bitmap.compress(Bitmap.CompressFormat.PNG, quality, fileOutputStream);
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
            return true;
        } catch (Exception e) {
            if (e.getMessage() != null) LogUtil.error(e.getMessage());
            else e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads a bitmap from app-private storage; fileName must include the extension, such as
     * takeBitmap.png as written by saveBitmapToData. Returns what BitmapFactory.decodeStream
     * yields, which is null when the data cannot be decoded.
     */
    public static Bitmap getBitmapFromData(Context context, String fileName) {
        FileInputStream fileInputStream = null;

        try {
            fileInputStream = context.openFileInput(fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        BufferedInputStream bis = new BufferedInputStream(fileInputStream);
        Bitmap bitmap = BitmapFactory.decodeStream(bis);

        try {
            bis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    /**
     * Looks in getFilesDir, the directory openFileOutput writes to. Returns false for a null
     * argument, true when the file is absent, and otherwise the result of File.delete.
     */
    public static boolean deleteBitmapOnData(Context context, String fileName) {
        if (context == null || fileName == null) return false;

        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            try {
                return file.delete();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            return true;
        }

        return true;
    }

    /**
     * Shows a dialog after a camera error; confirming it closes the activity.
     */
    public void displayFrameworkBugMessageAndExit(Exception e) {
        androidx.appcompat.app.AlertDialog.Builder exitBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        exitBuilder.setTitle("警告");
        exitBuilder.setMessage("相机出现异常，" + "请重新尝试一下");
        exitBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                CameraActivity.this.finish();
            }
        });
        exitBuilder.show();
    }

    /**
     * Gets the full display size, including system bars, by calling Display.getRealMetrics through
     * reflection; if that fails the point stays 0x0.
     */
    public Point getScreenResolution(Context context) {
        Point point = new Point();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes") Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked") Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            point.x = dm.widthPixels;
            point.y = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return point;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial for either of these codes finishes the activity; a grant does nothing here, and
        // the camera starts when cameraOnResume runs on the next resume.
        if (requestCode == PERMISSION_CODE_STORAGE || requestCode == PERMISSION_CODE_CAMERA) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "没有获得相关权限", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        // Other request codes go to the superclass, so fragments and other requesters still get
        // their results.
        if (requestCode != PERMISSION_CODE_STORAGE && requestCode != PERMISSION_CODE_CAMERA) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
