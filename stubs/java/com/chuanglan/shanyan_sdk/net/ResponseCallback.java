// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: the answer callback of its HTTP client.
package com.chuanglan.shanyan_sdk.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Receives the answer of a request: the body bytes, or a failure (message, kind).
 */
public abstract class ResponseCallback {

    public abstract void onBytes(byte[] bytes);

    public abstract void onFailure(String message, String kind);

    /**
     * Reads the answer of an open connection: a 200 body goes to onBytes, anything else to
     * onFailure.
     */
    public void onConnection(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            onFailure("HTTP " + code + " " + conn.getResponseMessage(), String.valueOf(code));
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
        }
        onBytes(body.toByteArray());
    }
}
