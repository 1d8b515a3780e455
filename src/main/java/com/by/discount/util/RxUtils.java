/*
 * Supplies a transformer that chains apply through compose, so their work runs on the io scheduler
 * and their results are handled on the Android main thread.
 */
package com.by.discount.util;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler helpers for Rx chains.
 */
public class RxUtils {

    /**
     * Runs the upstream on the io scheduler and delivers to the main thread.
     */
    public static <T> FlowableTransformer<T, T> applyIoMainSchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // observeOn moves only the steps after compose to the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
