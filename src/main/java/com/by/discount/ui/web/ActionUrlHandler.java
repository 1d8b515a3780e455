/*
 * Recognises in-page links that start with lyaction:, turns the rest of the link into key/value
 * pairs, and maps the type value to an app action: a login check, a return to MainActivity, a
 * phone call, closing the page, or an RxBus post. WebActivity.handleUrl calls handleLyAction and
 * only loads a link as a web page when this returns false.
 */
package com.by.discount.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.by.discount.component.RxBus;
import com.by.discount.ui.MainActivity;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.PhoneUtils;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.Map;

public class ActionUrlHandler {
    public static final int REQUEST_CODE_RELOAD = 888;
    private static final String SCHEME_LYACTION = "lyaction:";
    /**
     * 处理特殊URL
     * @return true 已处理
     */
    public boolean handleLyAction(Activity activity, WebView view, String url){
        HttpLogger.debug("url load :", url);
        if (url==null || !url.startsWith(SCHEME_LYACTION)) return false;
        // Example: lyaction:type=9&position_key=abc yields type 9 and position_key abc. A link
        // without a type pair, or with a type not listed below, returns false.
        Map<String, String> params = parseParams(url.substring(SCHEME_LYACTION.length()));
        if (params.get("type") == null) return false;
        switch (params.get("type")) {
            case "5":
                LoginUtils.checkLogin(activity);
                break;
            case "6": // 去首页
                RxBus.getInstance().postEvent(30);
                Intent mainIntent = new Intent(activity, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(mainIntent);
                break;
            case "7":
                PhoneUtils.call(activity);
                break;
            case "8": // 关闭当前页面
                activity.finish();
                break;
            case "9":
                String positionKey = params.get("position_key");
                // positionKey is null when the pair is absent. Event 36 is the code
                // WebActivity.onEvent answers by loading share data.
                RxBus.getInstance().postEvent(36, positionKey);
                break;
            default:
                return false;
        }
        return true;
    }


    protected Map<String,String> parseParams(String url){
        String[] fields = url.split("&");
        if(fields==null || fields.length==0){
            return Collections.emptyMap();
        }
        Map<String, String> map = new ArrayMap<>();
        for(int i=0; i<fields.length; i++){
            String keyValue[] = fields[i].split("=");
            // Fields without '=' or with an empty value are skipped. In a=b=c only b is kept, a
            // repeated key keeps its last value, and values are not URL-decoded.
            if(keyValue.length>=2)
                map.put(keyValue[0], keyValue[1]);
        }
        return map;
    }
}
