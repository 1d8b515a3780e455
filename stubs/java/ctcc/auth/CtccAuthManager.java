// Plain stand-in for the China Telecom number-authentication SDK (ctcc.auth), a vendor jar no registry
// serves. The operator network is not there, so every request succeeds with a fresh plain access code.
package ctcc.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Gets an access code that stands for the SIM's number.
 */
public class CtccAuthManager {

    private static int connectTimeoutMs;

    private static int readTimeoutMs;

    private static int totalTimeoutMs;

    /**
     * Timeouts in ms; the last argument is unused here (callers pass null).
     */
    public static void setTimeout(int connectTimeout, int readTimeout, int totalTimeout, Object unused) {
        // The stored timeouts are never read by this stub.
        connectTimeoutMs = connectTimeout;
        readTimeoutMs = readTimeout;
        totalTimeoutMs = totalTimeout;
    }

    /**
     * Answers {"result":0,"data":{"accessCode":...}}.
     */
    public static void requestAccessCode(Context context, String appId, String appKey, String apiVersion, CtccResultListener listener) {
        // The context, app id, key and version are ignored and the listener is called at once on
        // the calling thread; the vendor SDK asks the operator over the network and can answer
        // with failure codes.
        JSONObject result = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put("accessCode", UUID.randomUUID().toString().replace("-", ""));
            result.put("result", 0);
            result.put("msg", "success");
            result.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onResult(result.toString());
    }
}
