/*
 * initView is overridden only to inject this class, and super.initView is not called, so
 * MineFragment's initView does not run here.
 */
package com.by.discount.ui;

/**
 * The "mine" page as injected on its own (DI gives it its own UserCenterPresenter); it shows the
 * same profile page as MineFragment.
 */
public class MineNewFragment extends MineFragment {

    @Override
    protected void initView() {
        createComponent().inject(this);
    }
}
