/*
 * Shows a web page in a tab. setStatusBar builds a CustomWebView in code, attaches a WebViewClient
 * and loads the start URL stored in preferences, after first copying the login cookies for it. The
 * client sends download-like links to an outside app, lets ActionUrlHandler claim links it
 * recognises, loads other http links itself and blocks all remaining schemes. lastUrl and
 * currentUrl let the close button and bus events 1 and 2 either reload the current page or go back
 * to the start page, and onDestroy detaches and destroys the WebView.
 */
package com.by.discount.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.base.BaseFragment;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.presenter.HomePresenterImpl;
import com.by.discount.ui.web.ActionUrlHandler;
import com.by.discount.ui.web.CustomWebView;
import com.by.discount.util.BrowserUtils;
import com.by.discount.util.PreferenceUtils;
import com.by.discount.util.ScreenUtils;
import com.by.discount.util.ToastUtils;

public class CreditFragment extends BaseFragment<HomePresenterImpl>
        implements GeneralContract.GeneralView {

    @BindView(R.id.layout_web)
    LinearLayout layoutWeb;
    @BindView(R.id.v_fill)
    View vFill;
    @BindView(R.id.title)
    TextView tvTitle;

    /**
     * The WebView is created in setStatusBar and added to layoutWeb, not declared in the layout,
     * so it stays null until then.
     */
    private CustomWebView webView;

    private ActionUrlHandler  urlHandler;

    /**
     * lastUrl is the last page that finished loading or the last link this client loaded;
     * reloadOrLoad compares it with currentUrl.
     */
    private String lastUrl;

    /**
     * currentUrl is the start page read from preferences, and stays null when none is stored.
     */
    private String currentUrl;

    @Override
    protected void initView() {
        createComponent()
                .inject(this);
    }

    @Override
    protected void initData() {
    }

    private void loadStartUrl() {
        // Both the file and the key are fixed strings; when no value is stored, a toast appears
        // and the WebView stays blank.
        currentUrl = PreferenceUtils.getStringOrNull("file_url", "url_nav");
        if (TextUtils.isEmpty(currentUrl)) {
            ToastUtils.show("url不能为空");
            return;
        }

        // The page gets the app's login session before it loads in the WebView.
        BrowserUtils.syncCookie(getActivity(), currentUrl);

        webView.loadUrl(currentUrl);
    }

    private void reloadOrLoad() {
        // currentUrl is null when no start url was stored, and the tab then stays empty.
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }
        // For example, with start page A: if lastUrl is also A the page is reloaded, but if the
        // user has moved on to page B, A is loaded again and lastUrl becomes A.
        if (currentUrl.equals(lastUrl)) {
            webView.reload();
        } else {
            webView.loadUrl(lastUrl = currentUrl);
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // The same status bar filler rule as the other tabs: it is resized only on API levels
        // above 21.
        if (Build.VERSION.SDK_INT > 21) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
            vFill.getLayoutParams().height = statusBarHeight;
        }
        // The tab title comes from a second preference key and may be null, which leaves the title
        // empty.
        tvTitle.setText(PreferenceUtils.getStringOrNull("file_url", "url_nav_name"));

        webView = new CustomWebView(getActivity());

        // The handler is created before the client is set, because shouldOverrideUrlLoading uses
        // it for every link.
        urlHandler = createUrlHandler();

        webView.setup(webView);

        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // After an error the blank page also finishes loading, so lastUrl becomes
                // about:blank, and the next reloadOrLoad loads the start page again instead of
                // reloading.
                lastUrl = url;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //出现error后加载空白页面
                view.loadUrl("about:blank");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Links that look like files are passed to another app with ACTION_VIEW, and true
                // is returned so the WebView never tries to load them.
                if (isDownloadUrl(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // The new-task flag lets the intent start even when there is no activity task
                    // to use.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link; the WebView stays on the current page.
                    }
                    return true;
                }

                // ActionUrlHandler gets the first look; when it returns true the link is treated
                // as handled and nothing is loaded here.
                if (urlHandler.handleLyAction((BaseActivity) getActivity(), webView, url)) {
                    // do nothing
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // Links with this one prefix go to the default handling, which returns false,
                    // so the WebView loads them itself and lastUrl is not changed here.
                    if (url.startsWith("https://s.click.taobao.com")) {
                        return super.shouldOverrideUrlLoading(webView, url);
                    }

                    // lastUrl is set before the load starts, so a tap on close made during the
                    // load already counts this page as current.
                    lastUrl = url;
                    webView.loadUrl(url);
                } else {
                    // Any other scheme is swallowed: true is returned and the WebView does not
                    // load it.
                    return true;
                }

                return true;
            }
        });

        layoutWeb.addView(webView);

        loadStartUrl();
    }

    @OnClick({R.id.iv_back_web, R.id.iv_close})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_web:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                }
                break;

            case R.id.iv_close:
                reloadOrLoad();
                break;
        }

    }

    /**
     * Matches .apk, .doc, .docx and .pdf, either at the very end of the URL or just before a query
     * string; for example, "a.pdf?x=1" matches, while "a.PDF" and "a.pdf#p" do not, because the
     * check is case-sensitive and ignores fragments.
     */
    private boolean isDownloadUrl(String url) {
        if (url.endsWith(".apk")) {
            return true;
        }
        if (url.indexOf(".apk?") > -1) {
            return true;
        }

        if (url.endsWith(".doc")) {
            return true;
        }

        if (url.indexOf(".doc?") > -1) {
            return true;
        }

        if (url.endsWith(".docx")) {
            return true;
        }

        if (url.indexOf(".docx?") > -1) {
            return true;
        }

        if (url.endsWith(".pdf")) {
            return true;
        }

        if (url.indexOf(".pdf?") > -1) {
            return true;
        }

        return false;
    }


    /**
     * Protected so that a subclass can supply a different handler; it is called once, in
     * setStatusBar.
     */
    protected ActionUrlHandler createUrlHandler() {
        return new ActionUrlHandler();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and its history cleared before destroy is
        // called, and super.onDestroy runs only after that.
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
    }

    @Override
    public void onEvent(int busLabel, Object event) {
        // The base class handles the event first, and then bus labels 1 and 2 bring this tab back
        // up to date.
        super.onEvent(busLabel, event);
        // Event 1 (login) also hands the new session to the page before reloading, and event 2
        // only reloads.
        if (busLabel == 1) {
            BrowserUtils.syncCookie(getActivity(), currentUrl);
            reloadOrLoad();
        } else if (busLabel == 2) {
            reloadOrLoad();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan;
    }
}
