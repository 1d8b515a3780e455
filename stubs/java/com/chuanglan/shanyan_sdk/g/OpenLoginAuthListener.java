// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: the listener told whether the login page opened (code 1000 = opened).
package com.chuanglan.shanyan_sdk.g;

public interface OpenLoginAuthListener {

    void onResult(int code, String result);
}
