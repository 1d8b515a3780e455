// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: the listener given the login result (code 1000 = token JSON for the app's server).
package com.chuanglan.shanyan_sdk.g;

public interface OneKeyLoginListener {

    void onResult(int code, String result);
}
