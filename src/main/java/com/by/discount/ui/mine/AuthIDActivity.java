/*
 * Scans both sides of an ID card with the recognition engine. initData creates and starts the
 * engine and sets per-call options, and the resulting status gates the scan button. startCapture
 * launches the capture screen with an engine config; its result code 601 and request code 600 are
 * the values onActivityResult checks. Each successful result fills one of two slots. A first or
 * repeated side relaunches capture, and the opposite side completes the pair. The engine is
 * released in onDestroy.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.GeneralContract.GeneralView;
import com.by.discount.presenter.HomePresenterImpl;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.ToastUtils;
import com.idcard.TParam;
import com.idcard.TRECAPI;
import com.idcard.TRECAPIImpl;
import com.idcard.TStatus;
import com.idcard.TengineID;
import com.evrozo.engine.EngineConfig;
import com.evrozo.engine.InfoCollection;

/**
 * 身份证识别
 */
public class AuthIDActivity extends BaseActivity<HomePresenterImpl> implements GeneralView {
    /**
     * The engine instance, passed to the capture screen inside EngineConfig; created in initData
     * and released in onDestroy.
     */
    private TRECAPI rec;
    /**
     * Result of TR_StartUP; scanning starts only when it equals TR_OK.
     */
    private TStatus tStatus;
    /**
     * Stores the first successful scan; a repeat of the same side replaces it.
     */
    private InfoCollection tInfoCollection;
    /**
     * Stores the successful scan of the other side.
     */
    private InfoCollection tInfoCollectionOther;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_id;
    }

    @Override
    protected void initData() {
        rec = new TRECAPIImpl();     //初始化引擎库接口一个实例
        tStatus = rec.TR_StartUP(this, rec.TR_GetEngineTimeKey());
        // 设置单次识别超时时间
        rec.TR_SetParam(TParam.T_SET_PER_CALL_TIMEOUT, 10);
        //设置账号
        rec.TR_SetParamString(TParam.T_SET_PER_CALL_ACCOUNT, "YOUR_ACCOUNT");
        //设置账号对应的密码
        rec.TR_SetParamString(TParam.T_SET_PER_CALL_PASSWORD, "YOUR_PASSWORD");
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match the ones set in startCapture; any other result, such as a back
        // press, is ignored.
        if (requestCode == 600 && resultCode == 601) {
            if (data != null) {
                //接受回调类
                Bundle bundle = data.getExtras();
                InfoCollection info = (InfoCollection) bundle.getSerializable("info");
                if (info == null) {
                    return;
                }
                //识别成功
                if (info.getCode() == 200) {
                    // First side: it is stored and capture is relaunched with an argument taken
                    // from the side just read; a front result passes false.
                    if (tInfoCollection == null) {
                        HttpLogger.print("yh_http" + info.getAllinfo());
                        tvTip.setText(info.getIdCardType() == InfoCollection.IDCardType.IDFRONT ? "身份证正面已扫描成功，请扫描反面" : "身份证反面已扫描成功，请扫描正面");
                        tInfoCollection = info;
                        startCapture(info.getIdCardType() != InfoCollection.IDCardType.IDFRONT);
                    } else if (info.getIdCardType() != tInfoCollection.getIdCardType()) {
                        HttpLogger.print("yh_http" + info.getAllinfo());
                        tvTip.setText("身份证正反面已扫描成功");
                        tInfoCollectionOther = info;
                    } else {
                        HttpLogger.print("yh_http" + info.getAllinfo());
                        tvTip.setText(info.getIdCardType() == InfoCollection.IDCardType.IDFRONT ? "身份证正面已扫描成功，请扫描反面" : "身份证反面已扫描成功，请扫描正面");
                        tInfoCollection = info;
                        startCapture(info.getIdCardType() != InfoCollection.IDCardType.IDFRONT);
                    }
                } else {
                    //识别失败
                    ToastUtils.show("code:" + info.getCode() + " desc:" + info.getDesc());
                }
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AuthIDActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_scan})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scan:
                // The status is null until initData has run, and then the click does nothing.
                if (tStatus == null) return;
                if (tStatus == TStatus.TR_OK) {
                    startCapture(true);
                } else {
                    ToastUtils.show("初始化失败");
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the engine started in initData; the field keeps its reference afterwards.
        super.onDestroy();
        if (rec != null) {
            rec.TR_ClearUP();   //释放识别引擎
        }
    }


    private void startCapture(boolean bidFrontOrBack) {
        // The app's ID card screen on the SDK camera: it scans the front, then takes the back and
        // hands both sides to IDInfoActivity.
        Intent intent = new Intent(this, CustomIDCardActivity.class);
        EngineConfig config = new EngineConfig(rec, TengineID.TIDCARD2);
        //UI界面的可配置项
        config.setEngingModeType(EngineConfig.EngingModeType.SCAN); //扫描模式
        config.setShowModeChange(false);    //不显示模式切换按钮
        config.setbMattingOfIdcard(false);  //关闭自动抠边
        config.setCheckCopyOfIdcard(false); //关闭翻拍检测
        config.setOpenSmallPicture(true);   //开启出小图
        config.setDecodeInRectOfTakeMode(false);
        config.setSaveToData(false);
        //回调config
        config.setResultCode(601); //定义 返回 状态码

        // The config travels in the intent under its class's simple name as the key.
        intent.putExtra(EngineConfig.class.getSimpleName(), config);
        startActivityForResult(intent, 600);

    }
}
