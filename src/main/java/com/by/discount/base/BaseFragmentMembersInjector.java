/*
 * Writes the presenter straight into the protected field, which code in this package can reach;
 * attaching is left to BaseFragment.
 */
package com.by.discount.base;

/**
 * Sets the presenter that the fragment component built for a fragment.
 */
public final class BaseFragmentMembersInjector {
    private BaseFragmentMembersInjector() {
    }

    public static <T extends BasePresenter> void injectPresenter(BaseFragment<T> instance, T presenter) {
        instance.presenter = presenter;
    }
}
