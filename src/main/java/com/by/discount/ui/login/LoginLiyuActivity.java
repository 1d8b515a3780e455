/*
 * Supplies only the layout and the presenter injection; it declares no click handlers and no
 * initData of its own.
 */
package com.by.discount.ui.login;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.mvp.GeneralContract;
import com.by.discount.presenter.HomePresenterImpl;

/**
 * A login screen variant that makes no requests of its own (its presenter is the general one);
 * it shows the phone login layout.
 */
public class LoginLiyuActivity extends BaseActivity<HomePresenterImpl> implements GeneralContract.GeneralView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Injects the presenter for the general view contract.
        createComponent().inject(this);
    }
}
