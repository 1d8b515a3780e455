/*
 * Hosts one web page in a tab. setStatusBar builds a CustomWebView, adds it to layoutWeb and loads
 * the URL stored in preference file "file_url" under "url_nav". For each link, the WebViewClient
 * chooses one of three paths: hand document and package links to another app, let ActionUrlHandler
 * take the link, or load it in place. Each finished page is recorded in lastUrl. The close button
 * and events 1 and 2 call reloadOrLoad, which compares navUrl with lastUrl to choose between a
 * reload and a fresh load. Until setStatusBar has run, navUrl is null, so reloadOrLoad does
 * nothing.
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
import android.webkit.WebChromeClient;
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

public class LoanFragment extends BaseFragment<HomePresenterImpl> implements GeneralContract.GeneralView {

    @BindView(R.id.layout_web)
    LinearLayout layoutWeb;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.v_fill)
    View vFill;
    /**
     * Built in setStatusBar rather than bound from the layout, and destroyed in onDestroy. It is
     * null before then, which the back button checks.
     */
    private CustomWebView webView;
    /**
     * Obtained through createUrlHelper so a subclass can supply its own handler. It is consulted
     * for every link that isFileUrl rejects.
     */
    private ActionUrlHandler urlHelper;


    /**
     * Start URL read from preferences. It stays null or empty when the preference is missing, and
     * reloadOrLoad then returns at once.
     */
    private String navUrl;
    /**
     * URL of the last finished page or of the last link loaded in place. Comparing it with navUrl
     * tells whether the view is still on the start page.
     */
    private String lastUrl;

    /**
     * An empty start URL shows a toast and skips the load. Otherwise cookies for the URL are
     * synced through BrowserUtils before loadUrl, the same step onEvent repeats for event 1.
     */
    private void loadNavUrl() {
        navUrl = PreferenceUtils.getStringOrNull("file_url", "url_nav");
        if (TextUtils.isEmpty(navUrl)) {
            ToastUtils.show("url不能为空");
            return;
        }
        BrowserUtils.syncCookie(getActivity(), navUrl);
        webView.loadUrl(navUrl);
    }

    /**
     * Example: after the start page finishes, lastUrl equals navUrl, so the page is reloaded.
     * After the user follows a link, lastUrl holds that link, so lastUrl is set back to navUrl and
     * the start page is loaded, returning the view home.
     */
    private void reloadOrLoad() {
        if (TextUtils.isEmpty(navUrl)) {
            return;
        }
        if (navUrl.equals(lastUrl)) {
            webView.reload();
        } else {
            lastUrl = navUrl;
            webView.loadUrl(lastUrl);
        }
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Factory hook for the link handler; a subclass may override it to return its own
     * ActionUrlHandler.
     */
    protected ActionUrlHandler createUrlHelper() {
        return new ActionUrlHandler();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // On API levels above 21 the filler view is given the status bar height so the title sits
        // below the bar. At 21 and lower the filler keeps its layout height.
        if (Build.VERSION.SDK_INT > 21) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = vFill.getLayoutParams();
            layoutParams.height = statusBarHeight;
        }
        // Initial title from preferences. Each page's own title replaces it once onReceivedTitle
        // fires.
        tvTitle.setText(PreferenceUtils.getStringOrNull("file_url", "url_nav_name"));

        webView = new CustomWebView(getActivity());
        urlHelper = createUrlHelper();
        webView.setup(webView);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Unbinding sets tvTitle to null, so a title that arrives after the views are
                // released is dropped.
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Lets reloadOrLoad tell whether the WebView is still showing navUrl.
                lastUrl = url;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Swaps the failed page for an empty one instead of leaving the error page on
                // screen.
                view.loadUrl("about:blank");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Document and package links go to another app through ACTION_VIEW in a new task.
                // The method still returns true, so the WebView never navigates to them.
                if (isFileUrl(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open this link; the WebView stays on the current page.
                    }
                } else {
                    // ActionUrlHandler gets the first claim on the link. The fragment routes the
                    // URL itself only when the handler returns false.
                    if (!urlHelper.handleLyAction((BaseActivity) getActivity(), view, url)) {
                        // Web links load in this same WebView. Any other scheme the handler did
                        // not claim is consumed by returning true, so nothing opens.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            if (url.startsWith("https://s.click.taobao.com")) {
                                // The base WebViewClient returns false here, so the WebView
                                // follows links with this prefix by itself and lastUrl is only
                                // updated when the page finishes.
                                return super.shouldOverrideUrlLoading(view, url);
                            }
                            final String internalUrl = "internal url:" + url;
                            // Set before the load starts, so a page still loading already counts
                            // as having left navUrl.
                            lastUrl = url;
                            view.loadUrl(url);
                        } else {
                            return true;
                        }
                    }
                }
                return true;
            }
        });
        layoutWeb.addView(webView);
        loadNavUrl();
    }

    private boolean isFileUrl(String url) {
        if (url.endsWith(".apk")) {
            return true;
        } else if (url.indexOf(".apk?") > -1) {
            return true;
        } else if (url.endsWith(".doc")) {
            return true;
        } else if (url.indexOf(".doc?") > -1) {
            return true;
        } else if (url.endsWith(".docx")) {
            return true;
        } else if (url.indexOf(".docx?") > -1) {
            return true;
        } else if (url.endsWith(".pdf")) {
            return true;
        } else if (url.indexOf(".pdf?") > -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Back steps through WebView history and does nothing on the first page. Close returns to
     * navUrl through reloadOrLoad.
     */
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

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and its history cleared before destroy() is
        // called, and all of this happens before super.onDestroy.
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
    protected int getLayoutId() {
        return R.layout.fragment_loan;
    }

    @Override
    public void onEvent(int what, Object params) {
        super.onEvent(what, params);
        switch (what) {
            case 1:
                BrowserUtils.syncCookie(getActivity(), navUrl);
                reloadOrLoad();
                break;
            case 2:
                reloadOrLoad();
                break;
        }
    }
}
