/*
 * Gives every screen the same lifecycle. On create it builds the view tree and bindings,
 * subscribes to the event bus, lets the subclass build and inject its presenter, and attaches that
 * presenter before the first data load. On destroy it releases all of this again. It also serves
 * as the presenter's BaseView, with a loading dialog made on first use, toasts, and closing by
 * finish.
 */
package com.by.discount.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.by.discount.R;
import com.by.discount.app.App;
import com.by.discount.component.RxBus;
import com.by.discount.component2.ActivityComponent;
import com.by.discount.component2.DaggerActivityComponent;
import com.by.discount.di.module.ActivityModule;
import com.by.discount.ui.view.LoadingDialog;
import com.by.discount.util.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's screens: inflates getLayoutId(), binds the views, lets initView() inject the
 * presenter through createComponent(), attaches it, then runs setStatusBar() (where many screens
 * start their first load) and initData(). Receives RxBus events in
 * onEvent while it lives. The back key, and a title bar's iv_back that the screen leaves unbound,
 * call onBack().
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView, RxBus.EventCallback {
    protected P presenter;
    protected BaseActivity activity;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    private Disposable eventSubscription;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        // Layouts without an iv_back get null here and no listener.
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> onBack());  // a screen's own binding below replaces this
        }
        unbinder = ButterKnife.bind(this);
        // Registered before initView, so events posted while the screen sets itself up already
        // arrive; onDestroy unregisters it.
        eventSubscription = RxBus.getInstance().register(this);
        initView();
        // Null when initView injected nothing, as in screens without a presenter; attaching must
        // follow initView because injection happens there.
        if (presenter != null) {
            presenter.attachView(this);
        }
        setStatusBar();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    public void setStatusBar() {
    }

    public ActivityComponent createComponent() {
        return DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(App.getInstance().getAppComponent())
                .build();
    }

    @Override
    public void onEvent(int code, Object content) {
    }

    /**
     * Takes only String arguments, so Activity's CharSequence setTitle is left as it is; without a
     * tv_title the window title is set instead.
     */
    public void setTitle(String title) {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    public void onBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Goes through onBack, so a screen that overrides it handles the hardware key and iv_back
        // the same way.
        onBack();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // A finishing screen gets no dialog; later calls reuse the one LoadingDialog made here.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first so its window does not outlive the screen; then the bus
        // subscription, the presenter and the view bindings are released before the framework's
        // own teardown.
        hideLoading();
        RxBus.getInstance().unregister(eventSubscription);
        if (presenter != null) {
            // For a BasePresenterImpl this also clears its running subscriptions, so their
            // callbacks no longer reach this screen.
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
