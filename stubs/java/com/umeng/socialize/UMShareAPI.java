// Plain stand-in for the Umeng share/sign-in SDK (com.umeng.socialize), which no registry serves. Getting the WeChat platform info completes at once (on the main
// thread) with the user fields the app reads (openid, unionid, name, iconurl) of a fixed test user.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in with a share platform.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /**
     * Action code of a platform-info request.
     */
    private static final int ACTION_GET_PROFILE = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Every platform gets the same user, and onError and onCancel are never called; the SDK opens
     * the platform's app to sign in.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> user = new HashMap<>();
        user.put("openid", "standin-openid-0001");
        user.put("unionid", "standin-unionid-0001");
        user.put("name", "StandIn User");
        user.put("iconurl", "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, user);
            }
        });
    }

    /**
     * Results of a platform's own screens; the stand-in opens none.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
