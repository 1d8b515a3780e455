/*
 * Adds a presenter to SimpleFragment's lifecycle: the presenter is attached between initView and
 * initData and detached when the view goes away, while loading and closing are passed on to the
 * host activity.
 */
package com.by.discount.base;

import com.by.discount.app.App;
import com.by.discount.component2.FragmentComponent;
import com.by.discount.component2.FragmentComponentImpl;
import com.by.discount.di.module.FragmentModule;
import com.by.discount.util.ToastUtils;

/**
 * A SimpleFragment with a presenter: initView() injects it through createComponent(), then it is
 * attached to this fragment until the view is destroyed.
 */
public abstract class BaseFragment<P extends BasePresenter> extends SimpleFragment implements BaseView {
    protected P presenter;

    public FragmentComponent createComponent() {
        return FragmentComponentImpl.builder()
                .module(new FragmentModule(this))
                .appComponent(App.getInstance().getAppComponent())
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    void onViewReady() {
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void hideLoading() {
        // Only a host that is a BaseView gets the call; with no host, or with another kind of
        // activity, nothing happens.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void closeView() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before SimpleFragment unbinds the views and unregisters from the bus.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
