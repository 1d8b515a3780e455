/*
 * Runs face verification. The button starts the liveness screen when camera and storage
 * permissions are granted; otherwise it requests those permissions instead. When that screen
 * returns RESULT_OK, the first jpg found in its result directory is uploaded through the
 * presenter. The request code is not checked, because this screen starts only one activity for a
 * result.
 */
package com.by.discount.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.UploadFileContract.UploadFileView;
import com.by.discount.presenter3.FaceAuthPresenter;
import com.by.discount.util.PermissionUtils;
import com.evrozo.liveness.motion.MotionLivenessActivity;

import java.io.File;

/**
 * 人脸识别
 */
public class AuthFaceActivity extends BaseActivity<FaceAuthPresenter> implements UploadFileView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_face;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        setTitle("请进行人脸识别");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result uploads. The file is found in the liveness screen's result
        // directory, not read from the returned intent.
        if (resultCode == RESULT_OK) {
            String latestImage = findLatestImage();
            File file = new File(MotionLivenessActivity.RESULT_PATH, latestImage);
            presenter.uploadFile(file);
        }
    }


    @OnClick({R.id.tv_auth})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_auth://权限检查，开启人脸识别
                if (PermissionUtils.hasPermissions(this, PermissionUtils.CAMERA_STORAGE_PERMISSIONS)) {
                    Intent i = new Intent(this, MotionLivenessActivity.class);
                    startActivityForResult(i, 0);
                } else {
                    PermissionUtils.requestCameraAndStorage(this, PermissionUtils.CAMERA_STORAGE_PERMISSIONS);
                }
                break;
        }
    }


    // 返回结果目录中第一个jpg文件名，没有则返回空串
    private String findLatestImage() {
        // Names are checked in the order File.list returns them, which need not be by age. A name
        // qualifies if it has a dot after its first character and ends in jpg: "photo.jpg"
        // qualifies, but ".jpg" does not, because its dot is at index 0.
        File file = new File(MotionLivenessActivity.RESULT_PATH);
        String[] tempList = file.list();
        String photoName = "";
        // 查找jpg文件
        for (int i = 0; i < tempList.length; i++) {
            if ((tempList[i].lastIndexOf('.') > 0) && (tempList[i].endsWith("jpg"))) {
                photoName = tempList[i];
                break;
            }
        }
        return photoName;
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AuthFaceActivity.class);
        context.startActivity(intent);
    }
}
