/*
 * Contract for reading the open id, saving user info, and getting or setting a device identifier.
 */
package com.by.discount.user;

import com.by.discount.model.bean.UserIndexBean;

/**
 * UserInfoStore的存储和获取
 */
public interface UserInfoStore {
    String getOpenId();

    void saveUserInfo(UserIndexBean bean);

    /**
     * 获取设备标识
     */
    String getImei();

    void setImei(String imei);

}
