/*
 * Shows a rules notice as HTML in a WebView that is built in code and placed inside the layout_web
 * container. setStatusBar drives the setup: it sizes the status-bar filler view, builds the
 * WebView, then asks the presenter for the notice. The presenter answers through showNotice, which
 * loads the HTML string into that WebView, so showNotice depends on setStatusBar having run first.
 */
package com.by.discount.ui.business;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.pages.NoticeContract;
import com.by.discount.presenter.course.FreeRulePresenterImpl;
import com.by.discount.ui.web.CustomWebView;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.ScreenUtils;
import com.by.discount.util.status.StatusBarUtils;

public class FreeRuleActivity extends BaseActivity<FreeRulePresenterImpl> implements NoticeContract.NoticeView {

    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.layout_web)
    FrameLayout mLayoutWeb;

    private CustomWebView webView;

    /**
     * Rebuilds the WebView on each call. Any existing instance is detached from the container and
     * stopped before the new one takes its place, so the container holds at most one WebView.
     */
    private void initWebView() {
        // Drop any previous instance before creating a fresh one
        if (webView != null) {
            mLayoutWeb.removeAllViews();
            webView.stopLoading();
            webView = null;
        }
        webView = new CustomWebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setup(webView);

        // Density is cast to int and so truncated before scaling. Density 2.75 gives factor 2 and
        // a text zoom of 240 percent, and density 1.5 gives factor 1 and 120 percent.
        int factor = (int) getResources().getDisplayMetrics().density;
        webView.getSettings().setTextZoom(factor * 120);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // On a load error the page is replaced with a blank page instead of the WebView's
                // own error page.
                webView.loadUrl("about:blank");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is logged, then loaded in this same WebView. Returning true
                // marks the URL as handled by the client, so no other app is asked to open it. An
                // empty URL is logged but not loaded.
                HttpLogger.print("yh_http url:" + url);
                if (!TextUtils.isEmpty(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Uses the default WebViewClient handling of the certificate error, which cancels
                // the load.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
            }
        });
        // The view is added to the container only after all clients and settings are in place.
        mLayoutWeb.addView(webView);
    }

    /**
     * Plain launcher with no extras; the notice content comes from the presenter, not from the
     * intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FreeRuleActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showNotice(String content) {
        // Null or empty content is ignored, so whatever the WebView already shows stays on screen.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        webView.loadData(content, "text/html; charset=UTF-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_rule;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils.setStatusBarMode(this, true);
        // Only on API levels above 21 is the filler resized to the measured status bar height; on
        // lower levels it keeps its layout height.
        if (Build.VERSION.SDK_INT > 21) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
            vFill.getLayoutParams().height = statusBarHeight;
        }
        // The WebView must exist before the notice request, because the response is written
        // straight into it by showNotice.
        initWebView();
        presenter.requestNotice();
    }
}
