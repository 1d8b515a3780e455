/*
 * Stores user fields as key-value pairs through PreferenceUtils in two named files: profile values
 * go to file_user_info and the device identifier goes to file_common. saveUserInfo copies fields
 * out of a UserIndexBean and writes each one under its own key. The getters read values back with
 * an empty-string default, so a value that was never saved reads as "".
 */
package com.by.discount.user;

import android.text.TextUtils;

import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.util.PreferenceUtils;

import javax.inject.Inject;

/**
 * 用户信息存储实现，数据写入偏好文件
 */
public class UserInfoStoreImpl implements UserInfoStore {

    /**
     * The open id is the only profile key this class reads back; the other USER_INFO keys are only
     * written here.
     */
    private static final String USER_INFO_OPENID = "open_id";

    private static final String USER_INFO_TEL = "user_info_tel";
    private static final String USER_INFO_HEADER_URL = "user_info_header_url";
    private static final String USER_INFO_TEL_HIDE = "user_info_tel_hide";
    private static final String USER_INFO_IS_OCR = "user_info_is_ocr";
    private static final String USER_INFO_IS_FACE = "user_info_is_face";
    private static final String USER_INFO_IS_BIND = "user_info_is_bind";
    private static final String USER_INFO_IS_BIND_ALIPAY = "user_info_is_bind_alipay";
    /**
     * The device identifier is kept in file_common rather than file_user_info, so it lives apart
     * from the profile values that saveUserInfo writes.
     */
    private static final String USER_INFO_IMEI = "imei";

    @Inject
    public UserInfoStoreImpl() {
    }

    @Override
    public String getOpenId() {
        // Returns "" when no open id has been saved yet.
        return PreferenceUtils.getString2("file_user_info", USER_INFO_OPENID, "");
    }

    @Override
    public String getImei() {
        return PreferenceUtils.getString2("file_common", USER_INFO_IMEI, "");
    }

    @Override
    public void setImei(String imei) {
        PreferenceUtils.putString2("file_common", USER_INFO_IMEI, imei);
    }

    @Override
    public void saveUserInfo(UserIndexBean bean) {
        String openId = bean.getOpenId();
        String mobile = bean.getTel();
        String headerUrl = bean.getLogo();
        String telHide = bean.getTelHide();
        // The value of getIsOrc is stored as an int under USER_INFO_IS_OCR, and isFace is stored
        // the same way. Both go through putInt2, unlike the string fields.
        int isOcr = bean.getIsOrc();
        int isFace = bean.getIsFace();
        String isBindAlipay = bean.getIsBindAlipay();
        String isBind = bean.getIsBind();
        PreferenceUtils.putString2("file_user_info", USER_INFO_OPENID, openId);
        PreferenceUtils.putString2("file_user_info", USER_INFO_TEL, mobile);
        PreferenceUtils.putString2("file_user_info", USER_INFO_HEADER_URL, headerUrl);
        PreferenceUtils.putString2("file_user_info", USER_INFO_TEL_HIDE, telHide);
        PreferenceUtils.putInt2("file_user_info", USER_INFO_IS_OCR, isOcr);
        PreferenceUtils.putInt2("file_user_info", USER_INFO_IS_FACE, isFace);
        PreferenceUtils.putString2("file_user_info", USER_INFO_IS_BIND_ALIPAY, isBindAlipay);
        // isBind is written only when non-empty, so a bean without it keeps the previously stored
        // value. Every other field is written on each call.
        if (!TextUtils.isEmpty(isBind)) {
            PreferenceUtils.putString2("file_user_info", USER_INFO_IS_BIND, isBind);
        }
    }

}
