// Plain stand-in for part of the Chuanglan one-key login SDK (com.chuanglan.shanyan_sdk), a vendor AAR no
// registry serves. The SDK's config server is not there: the config (platform app id/key and the operator
// credentials, plain stand-in values) is stored locally, with every operator channel open.
package com.chuanglan.shanyan_sdk.login;

import android.content.Context;

import com.chuanglan.shanyan_sdk.SdkConfig;
import com.chuanglan.shanyan_sdk.utils.SPTool;

import java.util.concurrent.ExecutorService;

/**
 * Loads the login config into the SDK's settings and marks the SDK ready (initState 2).
 */
public class ConfigRequestManager {

    private static final ConfigRequestManager INSTANCE = new ConfigRequestManager();

    /**
     * Platform app id and key of the stand-in config.
     */
    private static final String APP_ID = "standin-app";

    private static final String APP_KEY = "standin-app-key";

    private static final String[] OPERATORS = {"cmcc", "ctcc", "cucc"};

    private Context context;

    public static ConfigRequestManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Stores the config on the pool's thread, so work queued after it on a single-thread pool
     * sees it. processType tells which flow asked (11 = login); the config is the same for all.
     */
    public void requestConfig(ExecutorService pool, int processType) {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                SPTool.put(context, "appId", APP_ID);
                SPTool.put(context, "appKey", APP_KEY);
                for (String operator : OPERATORS) {
                    SPTool.put(context, operator + "Appid", APP_ID + "-" + operator);
                    SPTool.put(context, operator + "Appkey", APP_KEY + "-" + operator);
                    SPTool.put(context, operator + "Switch", 1);
                }
                SPTool.put(context, "accOff", 0);
                SdkConfig.initState = 2;
            }
        });
    }
}
