package com.by.discount.util.device;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Holds the shared fields sent with every analytics event. Each field but the time is filled once
 * and then reused for the life of the process.
 */
public class EventReporter {
    public static String uuid;
    public static String phone;
    public static String time;
    public static String ip;
    public static String deviceModel;
    public static String deviceOs;

    public static HashMap<String, String> getCommonParams() {
        // A null or empty field is looked up again on the next call. Once a field other than the
        // time has a value, it is never refreshed, so a change of phone number or IP address is
        // not picked up.
        if (TextUtils.isEmpty(uuid)) {
            uuid = new DeviceInfo().getImei();
        }
        if (TextUtils.isEmpty(phone)) {
            phone = new DeviceInfo().getUserPhone();
        }
        // The time is taken anew for each event, the moment it happened.
        time = new DeviceInfo().getCurrentTimestamp();
        if (TextUtils.isEmpty(ip)) {
            ip = new DeviceInfo().getNetworkAddress();
        }
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = new DeviceInfo().getDeviceModel();
        }
        if (TextUtils.isEmpty(deviceOs)) {
            deviceOs = new DeviceInfo().getOsVersion();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("phone", phone);
        map.put("time", time);
        map.put("ip", ip);
        map.put("device_model", deviceModel);
        map.put("device_os", deviceOs);
        return map;
    }

    public static void reportEvent(Context context, String eventId, String moduleName) {
        HashMap<String, String> map=getCommonParams();
        // The event id is also used as a map key. A caller's id that matches a common key such as
        // "phone" overwrites that common value.
        map.put(eventId,moduleName);
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void reportEventWithParams(Context context, String eventId, Pair<String, String>... pairs) {
        HashMap<String, String> map=getCommonParams();
        if (pairs!=null){
            for (Pair<String,String> pair : pairs){
                // Caller pairs are added after the common values, so a pair with the same key
                // replaces the common value.
                map.put(pair.first,pair.second);
            }
        }
        MobclickAgent.onEvent(context, eventId, map);
    }

    public static void reportEventWithValue(Context context, String eventId,int value, Pair<String, String>... pairs) {
        HashMap<String, String> map=getCommonParams();
        if (pairs!=null){
            for (Pair<String,String> pair : pairs){
                map.put(pair.first,pair.second);
            }
        }
        MobclickAgent.onEventValue(context, eventId, map,value);
    }

}
