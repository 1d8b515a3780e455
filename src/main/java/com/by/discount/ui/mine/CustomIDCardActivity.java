/*
 * Runs a two-step ID-card capture on top of the recognition SDK's CameraActivity. The first
 * successful decode must be the front side; it is stored in a CardInfoBean, and this activity
 * finishes and relaunches itself in TAKE mode with that bean in the "info" extra. In the next
 * instance a back-side decode is merged into the same bean, and IDInfoActivity is opened with it.
 * The class also sets the finder view's tip text, frame geometry and tip image based on the engine
 * id and the screen orientation.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.by.discount.R;
import com.by.discount.model.bean.CardInfoBean;
import com.by.discount.util.ToastUtils;
import com.idcard.TengineID;
import com.evrozo.android.activity.CameraActivity;
import com.evrozo.android.cameraview.FinderView;
import com.evrozo.engine.EngineConfig;
import com.evrozo.engine.InfoCollection;

public class CustomIDCardActivity extends CameraActivity {

	/**
	 * Null means the front side has not been captured yet. It is restored from the "info" extra in
	 * initBaseView, so it survives the relaunch between the two captures.
	 */
	private CardInfoBean cardInfo;

	/**
	 * Relaunches this same activity for the back side. engine comes from CameraActivity, and the
	 * emblem tip image chosen below matches the back side that is expected next.
	 */
	private void startTakePhoto(){
		// 启动 SDK 活动识别界面
		Intent intent = new Intent(this, CustomIDCardActivity.class);

		// 为 SDK 设置配置参数
		EngineConfig engineConfig = new EngineConfig(engine, TengineID.TIDCARD2);

		// 配置启动模式。设置为 SCAN 或者 TAKE。
		engineConfig.setEngingModeType(EngineConfig.EngingModeType.TAKE);

		// 配置是否显示模式切换按钮。
		engineConfig.setShowModeChange(false);

		// 配置身份证启动时是否开启抠边功能。
		engineConfig.setbMattingOfIdcard(false);

		// 配置身份证启动时是否开启扫描复印件功能。
		engineConfig.setCheckCopyOfIdcard(false);

		// 配置身份证是否开启小尺寸高清头像输出。
		engineConfig.setOpenSmallPicture(true);

		// 配置身份证提示框内图片类型。
		engineConfig.setTipBitmapType(EngineConfig.TipBitmapType.IDCARD_EMBLEM);

		// 配置 TAKE 模式是否识别提示框内的身份证或银行卡区域。
		engineConfig.setDecodeInRectOfTakeMode(false);

		// 配置是否需要保存图片至文件。
		engineConfig.setSaveToData(false);

		// 配置返回结果码
		engineConfig.setResultCode(601);
		intent.putExtra(EngineConfig.class.getSimpleName(), engineConfig);
		// Uses the same "info" key that initBaseView reads, which is how the front-side data
		// reaches the next instance.
		intent.putExtra("info", cardInfo);
		// 启动 SDK 拍摄模式
		startActivityForResult(intent, 600);
	}

	/**
	 * Entry point from other screens; passing a null cardInfo starts the flow at the front side.
	 */
	public static void start(Context context, CardInfoBean cardInfo) {
		Intent intent = new Intent(context, CustomIDCardActivity.class);
		intent.putExtra("info", cardInfo);
		context.startActivity(intent);
	}

	@Override
	protected void decodeException(EngineConfig.EngingModeType engingModeType, Exception e) {
		// 解析发生错误时回调
	}

	/**
	 * In TAKE mode the progress dialog is closed and the activity finishes, returning true; in any
	 * other mode it returns false.
	 */
	@Override
	protected boolean decodeFail(EngineConfig.EngingModeType engingModeType) {

		// 关闭识别进度框
		if (engingModeType == EngineConfig.EngingModeType.TAKE && this.tipDialog != null &&
				this.tipDialog.isShowing()) {
			this.tipDialog.dismiss();
		}

		// 解析失败时回调
		if(engingModeType == EngineConfig.EngingModeType.TAKE){
			finish();
			return true;
		}
		return false;
	}

	@Override
	protected boolean decodeSuccess(EngineConfig.EngingModeType engingModeType, InfoCollection infoCollection) {

		// 关闭识别进度框
		if (engingModeType == EngineConfig.EngingModeType.TAKE && this.tipDialog != null &&
				this.tipDialog.isShowing()) {
			this.tipDialog.dismiss();
		}

		boolean isFront = false;
		// 解析成功时回调：先拍正面，再拍反面
		if(infoCollection != null) {
			isFront = infoCollection.getIdCardType() == InfoCollection.IDCardType.IDFRONT;
			// Four cases: no stored info and a front decode stores it and relaunches; no stored
			// info and a back decode asks for the front; stored info and a front decode asks for
			// the back; stored info and a back decode merges and opens the result screen.
			if (cardInfo == null) {
				if (isFront) {
					// finish only schedules the close, so the method goes on. cardInfo must be
					// assigned before startTakePhoto, because that method copies it into the new
					// intent.
					finish();
					cardInfo = new CardInfoBean(infoCollection);
					startTakePhoto();
				} else {
					ToastUtils.show("请拍摄身份证正面");
				}
			} else {
				if (isFront) {
					ToastUtils.show("请拍摄身份证反面");
				} else {
					cardInfo.setInfo(infoCollection);
					finish();
					// this is still a valid Context here, because finish() just before it only
					// schedules the close.
					IDInfoActivity.start(this, cardInfo);
				}
			}
		}

		if (engingModeType == EngineConfig.EngingModeType.SCAN) {
			// SCAN 模式下延时重启识别
			restartDelayMS(1000L);
		}
		// Returns true on every path, including a null infoCollection.
		return true;
	}

	@Override
	public Point getScreenResolution(Context context) {
		Point screenResolution = new Point();
		WindowManager wm = (WindowManager)context.getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		try {
			Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class).invoke(display, metrics);
		    screenResolution.x = metrics.widthPixels;
		    screenResolution.y = metrics.heightPixels;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return screenResolution;
	}

	@Override
	protected int getCustomContentView() {
		// 使用自定义布局
		return R.layout.activity_custom_idcard;
	}

	@Override
	protected void initBaseView() {
		super.initBaseView();
		// 设置提示框内预设图片
		setTipBitmap(cameraView.getFinderView(), engineConfig.getTipBitmapType());
		// Read after super.initBaseView; it is null when the activity was started without an
		// "info" extra.
		cardInfo = (CardInfoBean) getIntent().getSerializableExtra("info");
	}

	// 设置识别提示语
	@Override
	protected FinderView setTipText(FinderView finderView) {
		// Engine ids not listed here leave the finder view's tip text unchanged.
		final TengineID tengineID = this.tengineID;
		if(tengineID == TengineID.TIDLPR) {
			finderView.setTipText("将车牌放入框内，并对齐四周边框");
		} else if(tengineID == TengineID.TIDBANK) {
			finderView.setTipText("将银行卡放入框内，并对齐四周边框");
		} else if(tengineID == TengineID.TIDCARD2) {
			finderView.setTipText("将身份证放入框内，并对齐四周边框");
		} else if(tengineID == TengineID.TIDXSZCARD) {
			finderView.setTipText("将行驶证放入框内，并对齐四周边框");
		} else if(tengineID == TengineID.TIDJSZCARD) {
			finderView.setTipText("将驾驶证放入框内，并对齐四周边框");
		} else if(tengineID == TengineID.TIDTICKET) {
			finderView.setTipText("将火车票放入框内，并对齐四周边框");
		} else if(tengineID == TengineID.TIDSSCCARD) {
			finderView.setTipText("将社保卡放入框内，并对齐四周边框");
		} else if(tengineID == TengineID.TIDPASSPORT) {
			finderView.setTipText("将护照放入框内，并对齐四周边框");
		} else if(tengineID == TengineID.TIDBIZLIC) {
			finderView.setTipText("将营业执照放入框内，并对齐四周边框");
		} else if(tengineID == TengineID.TIDEEPHK) {
			finderView.setTipText("将港澳通行证放入框内，并对齐四周边框");
		}
		return finderView;
	}

	// 设置取景框
	@Override
	protected FinderView setWidthHeight(FinderView finderView) {
		// Landscape width percent. For a 2340x1080 screen the ratio is about 2.17, which is above
		// 1.78, so it drops to 60. For 1920x1080 the ratio is about 1.777, so it stays 66. For a
		// (0, 0) resolution the division is 0/0, which gives NaN, the comparison is false, and it
		// stays 66.
		int width = 66;
		if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			Point resolution = getScreenResolution(this);
			// 横屏且屏幕长宽比大于 1.78 时，缩小横屏取景框宽度
			if((float) Math.max(resolution.x, resolution.y) / Math.min(resolution.x, resolution.y) > 1.78F) {
				width = 60;
			}
		}

		final TengineID tengineID = this.tengineID;
		if(tengineID == TengineID.TIDLPR) {
			finderView.setmIsShowAlignmentLine(false);
			finderView.setRectCenterXPercent(50);
			finderView.setRectCenterYPercent(60);
			finderView.setRectPortraitWidthPercent(60); // 竖屏参数
			finderView.setRectPortraitHeightPercentByWidth(55); // 竖屏参数
			finderView.setRectLandscapeWidthPercent(35); // 横屏参数
			finderView.setRectLandscapeHeightPercentByWidth(55); // 横屏参数
		} else if(tengineID == TengineID.TIDJSZCARD) {
			finderView.setRectPortraitWidthPercent(85); // 竖屏参数
			finderView.setRectPortraitHeightPercentByWidth(67); // 竖屏参数
			// Driving and vehicle licences use a landscape width two points wider than the default
			// branch.
			finderView.setRectLandscapeWidthPercent(width + 2); // 横屏参数
			finderView.setRectLandscapeHeightPercentByWidth(67); // 横屏参数
		} else if(tengineID == TengineID.TIDXSZCARD) {
			finderView.setRectPortraitWidthPercent(85); // 竖屏参数
			finderView.setRectPortraitHeightPercentByWidth(67); // 竖屏参数
			finderView.setRectLandscapeWidthPercent(width + 2); // 横屏参数
			finderView.setRectLandscapeHeightPercentByWidth(67); // 横屏参数
		} else if(tengineID == TengineID.TIDBIZLIC) {
			finderView.setRectCenterXPercent(50);
			finderView.setRectCenterYPercent(50);
			finderView.setRectPortraitWidthPercent(85); // 竖屏参数
			finderView.setRectPortraitHeightPercentByWidth(130); // 竖屏参数
			finderView.setRectLandscapeWidthPercent(width + 2); // 横屏参数
			finderView.setRectLandscapeHeightPercentByWidth(67); // 横屏参数
		} else {
			// Covers the ID card engine and every id not matched above.
			finderView.setRectCenterXPercent(50);
			finderView.setRectCenterYPercent(45);
			finderView.setRectPortraitWidthPercent(85); // 竖屏参数
			finderView.setRectPortraitHeightPercentByWidth(63); // 竖屏参数
			finderView.setRectLandscapeWidthPercent(width); // 横屏参数
			finderView.setRectLandscapeHeightPercentByWidth(63); // 横屏参数
		}

		// This overrides the center percentages set in the branches above for every engine except
		// licence-plate recognition.
		if(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE &&
				this.tengineID != TengineID.TIDLPR) {
			// 横屏时（车牌识别除外）取景框居中
			finderView.setRectCenterXPercent(50);
			finderView.setRectCenterYPercent(50);
		}
		return finderView;
	}

	// 设置提示框内预设图片。
	// 仅身份证引擎生效，根据身份证提示框内图片类型设置图片
	protected FinderView setTipBitmap(FinderView finderView, EngineConfig.TipBitmapType tipBitmapType) {
		final TengineID tengineID = this.tengineID;
		if(tengineID == TengineID.TIDCARD2) {
			Bitmap bitmap = null;
			EngineConfig engineConfig = this.engineConfig;
			if(engineConfig != null &&
					engineConfig.getTipBitmapType() != EngineConfig.TipBitmapType.NONE) {
				if(tipBitmapType == EngineConfig.TipBitmapType.IDCARD_PORTRAIT) {
					// 设置身份证正面头像为提示框内图片
					bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tip_idcard_portrait);
				} else if(tipBitmapType == EngineConfig.TipBitmapType.IDCARD_EMBLEM) {
					// 设置身份证反面国徽为提示框内图片
					bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tip_idcard_emblem);
				} else {
					return finderView;
				}
			}
			// An exception from setting the tip image is printed and ignored, so the camera screen
			// still opens.
			try {
				finderView.setTipBitmapToRect(bitmap);
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		return finderView;
	}

}
