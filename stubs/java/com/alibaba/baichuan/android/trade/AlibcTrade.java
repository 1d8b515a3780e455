// Plain stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry serves. Opening a Taobao URL starts an ACTION_VIEW intent for it on the
// given activity (the Taobao app or a browser takes it), then calls the success callback; -1 when
// nothing can open it.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

/**
 * Opens trade pages.
 */
public class AlibcTrade {

    private static final int OPEN_FAILED = -1;

    /**
     * Opens the URL outside the app; the web view arguments are for in-app pages, which the
     * stand-in does not show.
     */
    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            callback.onFailure(OPEN_FAILED, "没有可以打开此链接的应用");
            return;
        }
        callback.onTradeSuccess(new AlibcTradeResult());
    }
}
