/*
 * Runs the splash steps in a fixed order through SplashPresenter callbacks. initData requests the
 * links. onLinksLoaded then either starts the timer, or starts a silent login with the stored open
 * id. onSilentLoginDone starts the timer, and finishSplash picks the next screen and closes this
 * one. The timer therefore starts only after the links and any login have finished.
 */
package com.by.discount.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.home.ProductListContract;
import com.by.discount.home.presenter.SplashPresenter;
import com.by.discount.util.PreferenceUtils;

/**
 * The launcher: fetches the shared links, logs a stored user in silently, then after the splash
 * delay opens the guide (first run of this guide version) or the main screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements ProductListContract.ProductListView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        presenter.loadComLinks();
    }

    /**
     * The links are in; a stored user is logged in again before the timer starts.
     */
    @Override
    public void onLinksLoaded() {
        // The stored id may be null. TextUtils.isEmpty treats null and empty alike, so either one
        // skips the login.
        String openId = PreferenceUtils.getStringOrNull("file_user_info", "open_id");
        if (TextUtils.isEmpty(openId)) {
            presenter.startSplashTimer();
        } else {
            presenter.silentLogin(openId);
        }
    }

    /**
     * The silent login is done, whether it succeeded or not.
     */
    @Override
    public void onSilentLoginDone() {
        presenter.startSplashTimer();
    }

    @Override
    public void finishSplash() {
        // A stored version below GuideActivity.GUIDE_VERSION shows the guide, and so does 0 on a
        // first install. For example, a stored 1 with GUIDE_VERSION 2 opens the guide again.
        boolean guideSeen = PreferenceUtils.getIntOrZero("file_common", "guide_version") >= GuideActivity.GUIDE_VERSION;
        startActivity(new Intent(this, guideSeen ? MainActivity.class : GuideActivity.class));
        // finish removes the splash, so back does not return to it.
        finish();
    }

    @Override
    public void showLoadingMore() {
    }

    @Override
    public void hideProgress() {
    }
}
