// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: timestamp and nonce of a signed request.
package com.chuanglan.shanyan_sdk.utils;

import java.util.UUID;

public class ParamUtils {

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getRandoms() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
