/*
 * attachView and detachView mark the span during which a screen is shown.
 */
package com.by.discount.base;

/**
 * A presenter that a screen attaches itself to while it is shown.
 */
public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
