/*
 * Declares two int flag constants, NONE (1) and URL (2), each a separate bit.
 */
package com.by.discount.webview;

public @interface WebViewRightMode {
    int NONE = 1;
    int URL = 1 << 1;
}
