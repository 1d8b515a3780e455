package com.by.discount.base;

/**
 * The same presenter type under the name that contract2, mvp, home and share use.
 */
public interface Presenter<V extends BaseView> extends BasePresenter<V> {
}
