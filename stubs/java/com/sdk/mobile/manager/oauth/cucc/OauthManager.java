// Plain stand-in for the China Unicom number-authentication SDK (com.sdk.base / com.sdk.mobile), a vendor
// jar no registry serves. The operator network is not there, so every request succeeds with a fresh
// plain access code.
package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Gets an access code that stands for the SIM's number.
 */
public class OauthManager {

    private static OauthManager instance;

    public static synchronized OauthManager getInstance(Context context) {
        if (instance == null) {
            instance = new OauthManager();
        }
        return instance;
    }

    /**
     * Answers code 0 with the JSON string {"accessCode":...} as the response.
     */
    public void getAuthoriseCode(int timeoutSeconds, CallBack<Object> callBack) {
        // timeoutSeconds is never read, and onSuccess runs before this method returns, on the
        // caller's thread; the SDK answers later.
        JSONObject response = new JSONObject();
        try {
            response.put("accessCode", UUID.randomUUID().toString().replace("-", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callBack.onSuccess(0, "success", 0, response.toString(), UUID.randomUUID().toString());
    }
}
