// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves: the listener of the phone-info prefetch (code 1000 = success).
package com.chuanglan.shanyan_sdk.g;

public interface c {

    void a(int code, String result);
}
