/*
 * A WebView subclass with the two standard constructors and a setup step. setup turns on
 * JavaScript and DOM storage for whichever WebView it is passed, which need not be the instance it
 * is called on.
 */
package com.by.discount.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web view the app's web pages run in; screens build it in code and call setup on it before
 * they set their own clients.
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The pages are script-driven and keep their state in DOM storage, so both are turned on.
     */
    public void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
