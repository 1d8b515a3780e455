// Plain stand-in for the China Unicom number-authentication SDK (com.sdk.base / com.sdk.mobile), a vendor
// jar no registry serves: the result callback.
package com.sdk.base.api;

public interface CallBack<T> {

    void onSuccess(int code, String msg, int status, T response, String seq);

    void onFailed(int code, int status, String msg);
}
