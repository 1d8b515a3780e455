// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: reads the message of an operator's answer.
package com.chuanglan.shanyan_sdk.utils;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * The operator's description of its result ("resultDesc"), or "" when it gave none.
     */
    public static String getMessage(JSONObject answer) {
        return answer.optString("resultDesc");
    }
}
