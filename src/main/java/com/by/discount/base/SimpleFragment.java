/*
 * The base of all fragments. It ties view binding and the event-bus subscription to the view's
 * lifetime: both are made in onViewCreated and released in onDestroyView. A fragment whose view is
 * rebuilt therefore binds and subscribes again each time. Subclasses only supply the layout and
 * their setup steps.
 */
package com.by.discount.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.by.discount.component.RxBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * A fragment that inflates getLayoutId(), binds its views, then runs initView() and initData();
 * receives RxBus events in onEvent while its view lives.
 */
public abstract class SimpleFragment extends Fragment implements RxBus.EventCallback {
    private Unbinder unbinder;
    private Disposable eventSubscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the inflated view, so ids resolve within this fragment's layout.
        unbinder = ButterKnife.bind(this, view);
        // Subscribed before initView, so events already arrive during setup.
        eventSubscription = RxBus.getInstance().register(this);
        initView();
        onViewReady();
        // Runs after onViewReady, so in BaseFragment a load started here finds the presenter
        // attached.
        setStatusBar();
        initData();
    }

    /**
     * Runs right after initView(); BaseFragment attaches its presenter here.
     */
    void onViewReady() {
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    public void setStatusBar() {
    }

    @Override
    public void onEvent(int code, Object content) {
    }

    @Override
    public void onDestroyView() {
        RxBus.getInstance().unregister(eventSubscription);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
