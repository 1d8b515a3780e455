/*
 * The view side of every screen's contract; presenters call these to report progress and messages
 * and to close the screen.
 */
package com.by.discount.base;

/**
 * What every screen offers its presenter: a loading indicator, a toast and closing itself.
 * showLoading starts the loading indicator and hideLoading ends it (ApiSubscriber ends it when a
 * request is done).
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void closeView();
}
