// Plain stand-in for the China Mobile number-authentication SDK (com.cmic.sso), a vendor jar no registry
// serves. The operator network is not there, so every request succeeds with a fresh plain token.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Gets a token that stands for the SIM's number.
 */
public class AuthnHelper {

    /**
     * Result code of a successful request.
     */
    private static final int RESULT_OK = 103000;

    private static AuthnHelper instance;

    private final Context context;

    private AuthnHelper(Context context) {
        this.context = context;
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", RESULT_OK);
            result.put("resultDesc", "success");
            result.put("token", UUID.randomUUID().toString().replace("-", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onGetTokenComplete(0, result);
    }
}
