/*
 * Ends a camera scan and lays out its finder frame for each document type. When decoding ends in
 * TAKE mode, or on any success, it can save the captured and small bitmaps, then beeps, closes the
 * tip dialog in TAKE mode and finishes. A success also returns the InfoCollection to the caller
 * under the "info" extra. initBaseView runs the base setup first and only then adds the ID-card
 * tip bitmap to the finder. setTipText and setWidthHeight choose the hint text and the frame
 * geometry from tengineID, engineConfig and the requested orientation.
 */
package com.evrozo.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.idcard.TengineID;
import com.evrozo.android.cameraview.FinderView;
import com.evrozo.android.cameraview.R;
import com.evrozo.engine.EngineConfig;
import com.evrozo.engine.InfoCollection;

import java.lang.reflect.Method;

public class WCameraActivity extends CameraActivity{

	@Override
	protected boolean decodeFail(EngineConfig.EngingModeType engingModeType) {
		// Only TAKE mode is handled here: the activity saves, beeps, closes and returns true. In
		// any other mode it returns false and does nothing.
		if (engingModeType==EngineConfig.EngingModeType.TAKE){
			// Bitmaps are written only when a configuration exists and asks for it, and a null
			// bitmap is skipped.
			if (engineConfig != null &&  engineConfig.isSaveToData()) {
				if (takeBitmap!=null)saveBitmapToData(WCameraActivity.this, takeBitmap, "takeBitmap", Extension.png, 100);
				if (smallBitmap!=null)saveBitmapToData(WCameraActivity.this, smallBitmap, "smallBitmap", Extension.png, 100);
			}
			beepManager.playBeepSoundAndVibrate();
			//TAKE模式下关闭提示框
			if (engingModeType==EngineConfig.EngingModeType.TAKE && tipDialog!=null && tipDialog.isShowing()){
				tipDialog.dismiss();
			}
			finish();
			return true;
		}
		return false;
	}

	@Override
	protected void decodeException(EngineConfig.EngingModeType engingModeType, Exception e) {

	}

	@Override
	protected boolean decodeSuccess(EngineConfig.EngingModeType engingModeType, InfoCollection info) {
		// The result is attached to the intent that started this activity, so the caller gets back
		// its own extras plus "info".
		Intent data = getIntent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("info", info);
		data.putExtras(bundle);
		// Without an engine configuration the result is returned as RESULT_OK.
		setResult(engineConfig != null ? engineConfig.getResultCode() : RESULT_OK, data);
		if (engineConfig != null &&  engineConfig.isSaveToData()) {
			if (takeBitmap!=null)saveBitmapToData(WCameraActivity.this, takeBitmap, "takeBitmap", Extension.png, 100);
			if (smallBitmap!=null)saveBitmapToData(WCameraActivity.this, smallBitmap, "smallBitmap", Extension.png, 100);
		}
		beepManager.playBeepSoundAndVibrate();
		if (engingModeType==EngineConfig.EngingModeType.TAKE && tipDialog!=null && tipDialog.isShowing()){
			tipDialog.dismiss();
		}
		finish();
		return true;
	}

	@Override
	protected int getCustomContentView() {
		return R.layout.activity_w_camera;
	}


	@Override
	public Point getScreenResolution(Context context) {
		Point screenResolution = new Point();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics realMetrics = new DisplayMetrics();
		try {
			// Display.getRealMetrics is called by reflection and reports the full panel size,
			// including areas used by system bars. If the call fails, the point stays at 0,0.
			Class<?> abstractDisplayClass = Class.forName("android.view.Display");
			Method realMetricsMethod = abstractDisplayClass.getMethod("getRealMetrics", DisplayMetrics.class);
			realMetricsMethod.invoke(display, realMetrics);
			screenResolution.x = realMetrics.widthPixels;
			screenResolution.y = realMetrics.heightPixels;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return screenResolution;
	}

	@Override
	protected void initBaseView() {
		super.initBaseView();
		FinderView finderView = cameraView.getFinderView();
		setTipBitmatToRect(finderView);
	}

	/**
	 * Adds a portrait-side or emblem-side guide picture to the frame. This happens only for
	 * TIDCARD2 and only when the configured tip type is one of those two.
	 */
	protected FinderView setTipBitmatToRect(FinderView finderView){
		if (tengineID != TengineID.TIDCARD2) return finderView;
		//Tip图类型是NONE时不显示
		if (engineConfig!=null && engineConfig.getTipBitmapType() == EngineConfig.TipBitmapType.NONE) return finderView;
		int resourceId = 0;
		if (engineConfig!=null && engineConfig.getTipBitmapType() != EngineConfig.TipBitmapType.NONE){
			if (engineConfig.getTipBitmapType() == EngineConfig.TipBitmapType.IDCARD_PORTRAIT){
				resourceId = R.drawable.tip_idcard_portrait;
			}else if (engineConfig.getTipBitmapType() == EngineConfig.TipBitmapType.IDCARD_EMBLEM){
				resourceId = R.drawable.tip_idcard_emblem;
			}else{
				return finderView;
			}
		}
		try{
			Bitmap tipBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
			finderView.setTipBitmapToRect(tipBitmap);
		}catch(Exception e){
			e.printStackTrace();
		}
		return finderView;
	}

	@Override
	protected FinderView setTipText(FinderView finderView) {
		// Picks the hint "place the document in the frame and align it with all four edges",
		// naming the document type. An engine ID not listed here leaves the finder's text
		// unchanged.
		if (tengineID == TengineID.TIDLPR){
			finderView.setTipText("将车牌放入框内，并对齐四周边框");
		} else if (tengineID == TengineID.TIDBANK){
			finderView.setTipText("将银行卡放入框内，并对齐四周边框");
		} else if (tengineID == TengineID.TIDCARD2){
			finderView.setTipText("将身份证放入框内，并对齐四周边框");
		} else if (tengineID == TengineID.TIDXSZCARD){
			finderView.setTipText("将行驶证放入框内，并对齐四周边框");
		} else if (tengineID == TengineID.TIDJSZCARD){
			finderView.setTipText("将驾驶证放入框内，并对齐四周边框");
		} else if (tengineID == TengineID.TIDTICKET){
			finderView.setTipText("将火车票放入框内，并对齐四周边框");
		} else if (tengineID == TengineID.TIDSSCCARD){
			finderView.setTipText("将社保卡放入框内，并对齐四周边框");
		} else if (tengineID == TengineID.TIDPASSPORT){
			finderView.setTipText("将护照放入框内，并对齐四周边框");
		} else if (tengineID == TengineID.TIDBIZLIC){
			finderView.setTipText("将营业执照放入框内，并对齐四周边框");
		} else if (tengineID == TengineID.TIDEEPHK){
			finderView.setTipText("将港澳通行证放入框内，并对齐四周边框");
		}
		return finderView;
	}

	@Override
	protected FinderView setWidthHeight(FinderView finderView) {
		// The landscape frame width as a percent; 16:9 screens keep 66 and wider screens drop to
		// 60.
		int landcapeWidthPercent = 66;

		//横屏且屏幕宽高比较大时缩小横向宽度
		if (getRequestedOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
			Point size = getScreenResolution(this);
			// Example: 2340x1080 gives 2.17, which is above 1.78, so the width is 60. 1920x1080
			// gives 1.778, which is not above, so it stays 66. If getScreenResolution failed, 0/0
			// is NaN and the comparison is false, which keeps 66.
			float screenRation = (float)Math.max(size.x, size.y) / (float)Math.min(size.x, size.y);
			if (screenRation > 1.78F){
				landcapeWidthPercent = 60;
			}
		}

		if(tengineID == TengineID.TIDLPR){
			// The plate frame has no alignment lines, sits lower at 60 vertically and is much
			// narrower in landscape (35) than the card frames.
			finderView.setmIsShowAlignmentLine(false);
			finderView.setRectCenterXPercent(50);
			finderView.setRectCenterYPercent(60);
			finderView.setRectPortraitWidthPercent(60);
			finderView.setRectPortraitHeightPercentByWidth(55);
			finderView.setRectLandscapeWidthPercent(35);
			finderView.setRectLandscapeHeightPercentByWidth(55);
		}else if (tengineID == TengineID.TIDJSZCARD){
			finderView.setRectPortraitWidthPercent(85);
			finderView.setRectPortraitHeightPercentByWidth(67);
			// Driving and vehicle licences get a landscape width two points above the default,
			// with 67 for the height by width.
			finderView.setRectLandscapeWidthPercent(landcapeWidthPercent+2);
			finderView.setRectLandscapeHeightPercentByWidth(67);
		} else if (tengineID == TengineID.TIDXSZCARD){
			finderView.setRectPortraitWidthPercent(85);
			finderView.setRectPortraitHeightPercentByWidth(67);
			finderView.setRectLandscapeWidthPercent(landcapeWidthPercent+2);
			finderView.setRectLandscapeHeightPercentByWidth(67);
		} else if (tengineID == TengineID.TIDBIZLIC){
			finderView.setRectCenterXPercent(50);
			finderView.setRectCenterYPercent(50);
			finderView.setRectPortraitWidthPercent(85);
			// In portrait the business licence uses 130 for the height by width, the only value
			// above 100, but in landscape it uses the card-like 67.
			finderView.setRectPortraitHeightPercentByWidth(130);
			finderView.setRectLandscapeWidthPercent(landcapeWidthPercent+2);
			finderView.setRectLandscapeHeightPercentByWidth(67);
		} else {
			finderView.setRectCenterXPercent(50);
			finderView.setRectCenterYPercent(45);
			finderView.setRectPortraitWidthPercent(85);
			finderView.setRectPortraitHeightPercentByWidth(63);
			finderView.setRectLandscapeWidthPercent(landcapeWidthPercent);
			finderView.setRectLandscapeHeightPercentByWidth(63);
		}

		// In landscape every frame except the plate frame is recentred. This overrides the centres
		// set above, such as the default branch's 45 vertical position.
		if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && tengineID != TengineID.TIDLPR){
			finderView.setRectCenterXPercent(50);
			finderView.setRectCenterYPercent(50);
		}

		return finderView;
	}
}
