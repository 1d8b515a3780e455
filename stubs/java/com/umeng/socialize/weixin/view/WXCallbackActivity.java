// Plain stand-in for the Umeng share/sign-in SDK (com.umeng.socialize), which no registry serves: the screen WeChat returns to. WeChat is not there, so it has nothing
// to hand on and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
