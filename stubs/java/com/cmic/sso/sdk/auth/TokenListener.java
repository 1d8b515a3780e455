// Plain stand-in for the China Mobile number-authentication SDK (com.cmic.sso), a vendor jar no registry
// serves: the token callback.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {

    void onGetTokenComplete(int requestCode, JSONObject result);
}
