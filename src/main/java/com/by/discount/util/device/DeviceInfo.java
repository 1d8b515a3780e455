/*
 * Gathers device and network details for reporting: a timestamp, the OS release, brand and model,
 * the app version, and an IP address picked by connection type. The phone number and IMEI are read
 * back from stored preferences rather than from the device. Apart from the static timestamp, these
 * are instance methods that hold no state and reach the system through App.getInstance().
 */
package com.by.discount.util.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.by.discount.app.App;
import com.by.discount.util.PreferenceUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo {
    public static String getCurrentTimestamp() {
        // Gives a 14-digit string from year through seconds with no separators, in the device's
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return format.format(new Date());
    }


    public String intToIp(int param) {
        return (param & 0xFF) + "." + ((param >> 8) & 0xFF) + "." + ((param >> 16) & 0xFF) + "."
                + (param >> 24 & 0xFF);
    }

    public String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;  // Android系统版本号
    }

    public String getNetworkAddress() {
        ConnectivityManager conMan = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Mobile is checked first, so when both networks are connected the interface scan wins
        // over the Wi-Fi address. With neither connected, the result is an empty string.
        if (mobile != null && mobile.isConnected()) {
            return getLocalHostAddress();
        }
        if (wifi != null && wifi.isConnected()) {
            WifiManager wifiManager = (WifiManager) App.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return intToIp(wifiInfo.getIpAddress());
        }
        return "";
    }

    public String getLocalHostAddress() {
        String ip;
        try {
            /**返回当前计算机上的网络接口的 Enumeration*/
            Enumeration<NetworkInterface> en1 = NetworkInterface.getNetworkInterfaces();
            while (en1.hasMoreElements()) {
                NetworkInterface intf = en1.nextElement();
                Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Returns the first address, IPv4 or IPv6, that is neither loopback nor
                    // link-local, in enumeration order. The result is null if none is found or the
                    // scan throws.
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        ip = inetAddress.getHostAddress();
                        return ip;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("localip", e.toString());
        }
        return null;
    }

    public String getUserPhone() {
        return PreferenceUtils.getStringOrNull("file_user_info", "user_info_tel");
    }

    public String getImei() {
        return PreferenceUtils.getStringOrNull("file_common", "imei");
    }

    public String getAppVersion() {
        String name = "";
        try {
            name = App.getInstance().getPackageManager().getPackageInfo(
                    App.getInstance().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed lookup falls back to a fixed version string.
            name = "2_1_7";
        }
        return name;
    }

    public String getDeviceModel() {
        // Brand and model are joined with no separator.
        return android.os.Build.BRAND + android.os.Build.MODEL;   // 手机型号品牌
    }
}
