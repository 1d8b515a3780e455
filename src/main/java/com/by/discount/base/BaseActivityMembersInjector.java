/*
 * Writes the presenter straight into the protected field, which code in this package can reach;
 * attaching is left to BaseActivity.
 */
package com.by.discount.base;

/**
 * Sets the presenter that the activity component built for a screen.
 */
public final class BaseActivityMembersInjector {
    private BaseActivityMembersInjector() {
    }

    public static <T extends BasePresenter> void injectPresenter(BaseActivity<T> instance, T presenter) {
        instance.presenter = presenter;
    }
}
