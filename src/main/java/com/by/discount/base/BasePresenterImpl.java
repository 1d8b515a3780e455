/*
 * A base presenter. It keeps the attached view and a CompositeDisposable of its requests. Each
 * request is unwrapped from the server envelope, run off the main thread, delivered on it, and
 * tracked so that detachView can cancel it.
 */
package com.by.discount.base;

import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.http.exception.ApiException;
import com.by.discount.http.response.InsuranceHttpResponse;
import com.by.discount.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the presenter's subscriptions; unwraps the server's envelope, so
 * that a subscriber gets the data, or an ApiException with the server's code and message.
 */
public class BasePresenterImpl<V extends BaseView> implements Presenter<V> {
    protected V view;
    /**
     * Cleared, not disposed, on detach, so the same presenter can take new subscriptions if it is
     * attached again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        destroy();
        // Set to null after clearing, so subclass code that still runs later sees no view.
        view = null;
    }

    public void destroy() {
        disposables.clear();
    }

    protected <T> void addSubscribe(Flowable<InsuranceHttpResponse<T>> source, ApiSubscriber<T> subscriber) {
        addSubscribe(true, source, subscriber);
    }

    /**
     * With showLoading set, the view shows its loading indicator while the request runs; the
     * subscriber ends it.
     */
    protected <T> void addSubscribe(boolean showLoading, Flowable<InsuranceHttpResponse<T>> source,
                                    ApiSubscriber<T> subscriber) {
        // No indicator is shown while no view is attached.
        if (showLoading && view != null) {
            view.showLoading();
        }
        disposables.add(source.map(response -> {
            // Only code 200 passes; for example, code 500 becomes an ApiException carrying 500 and
            // the server's message, and the subscriber receives it as an error.
            if (!response.isSuccess()) {
                throw new ApiException(response.getMsg(), response.getCode());
            }
            // No data (a call that only answers success) ends in RxJava's NullPointerException,
            // which ApiSubscriber hands on as onSuccess(null).
            return response.getData();
        }).compose(RxUtils.applyIoMainSchedulers()).subscribeWith(subscriber));
    }

    /**
     * Only tracks the disposable, so detachView cancels it too.
     */
    protected void addSubscribe(boolean showLoading, Disposable disposable) {
        disposables.add(disposable);
    }
}
