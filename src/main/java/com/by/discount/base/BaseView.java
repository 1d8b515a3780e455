package com.by.discount.base;

/**
 * What every screen offers its presenter: a loading indicator, a toast and closing itself.
 * Every caller uses hideLoading to start the loading indicator and showLoading to end it
 * (ApiSubscriber ends it when a request is done), so the screens implement them that way.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showToast(String msg);

    void closeView();
}
