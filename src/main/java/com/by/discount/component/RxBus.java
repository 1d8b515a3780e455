/*
 * An app-wide event bus. One lazily created instance wraps a serialized publish processor, so
 * events posted from any thread reach only the subscribers present at that moment, and earlier
 * events are not replayed. postEvent wraps an integer code and an optional payload in a private
 * event object. register unwraps that object on the Android main thread and hands the code and
 * payload to a callback, while subscribe and toFlowable filter the stream by class. Passing the
 * Disposable from register or subscribe to unregister stops delivery.
 */
package com.by.discount.component;

import com.by.discount.util.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RxBus {

    /**
     * Holder-class idiom: the JVM initializes INSTANCE once, on the first getInstance call,
     * without explicit locking.
     */
    private static class SingletonHolder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RxBus() {
    }

    /**
     * toSerialized lets several threads call onNext at the same time while subscribers still
     * receive signals one at a time.
     */
    private final FlowableProcessor<Object> subject = PublishProcessor.create().toSerialized();

    public void postEvent(@Code int code) {
        postEvent(code, null);
    }

    public void postEvent(@Code int code, Object content) {
        subject.onNext(new BusEvent(code, content));
    }

    /**
     * ofType keeps items that are instances of the given class. postEvent only emits BusEvent, so
     * a class that is neither BusEvent nor a supertype of it gives a stream that never emits.
     */
    public <T> Flowable<T> toFlowable(Class<T> busEventClass) {
        return subject.ofType(busEventClass);
    }

    /**
     * Uses the same class filter as toFlowable, with threading set by
     * RxUtils.applyIoMainSchedulers.
     */
    public <T> Disposable subscribe(@NonNull Class<T> eventType, Consumer<T> callback) {
        return subject.ofType(eventType)
                .compose(RxUtils.applyIoMainSchedulers())
                .subscribe(callback);
    }

    // code, content
    public Disposable register(@NonNull @Code EventCallback callback) {
        return toFlowable(BusEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent event) throws Exception {
                        // Example: postEvent(Code.USER_LOGOUT) arrives here as onEvent(2, null).
                        callback.onEvent(event.code, event.data);
                    }
                });
    }

    /**
     * Tolerates null and repeated calls: a null or already disposed subscription is ignored.
     */
    public void unregister(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    private static class BusEvent {
        private int code;
        private Object data;

        BusEvent(@Code int code, Object content) {
            this.code = code;
            this.data = content;
        }
    }

    public interface EventCallback {
        void onEvent(@Code int code, Object content);
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time; it only marks which int
     * parameters hold these codes.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface Code {
        /**
         * Each code is the previous one plus one, so USER_LOGIN_SUCCESS is 1, USER_LOGOUT is 2 and
         * BARGAIN_OVER is 37. Inserting a constant mid-list renumbers every constant after it.
         */
        int USER_LOGIN_SUCCESS = 1;
        int USER_LOGOUT = USER_LOGIN_SUCCESS + 1;
        int MINUTE_HEART_BREAK = USER_LOGOUT + 1;
        int HEART_BREAK = MINUTE_HEART_BREAK + 1;
        int MAIN_ACTIVITY_SELECT_ITEM_WITH_FRAGMENT_NAME = HEART_BREAK + 1;
        int USER_HEADER_REFRESH = MAIN_ACTIVITY_SELECT_ITEM_WITH_FRAGMENT_NAME + 1;
        int EDIT_NICKNAME_SUCCESS = USER_HEADER_REFRESH + 1;
        int REFRESH_MESSAGE = EDIT_NICKNAME_SUCCESS + 1;
        int ONE_KEY_LOGIN = REFRESH_MESSAGE + 1;
        int OCR_SUCCESS = ONE_KEY_LOGIN + 1;
        int TAB_LOAN = OCR_SUCCESS + 1;
        int ADDRESS_EDIT_SUCCESS = TAB_LOAN + 1;
        int ADDRESS_CHOOSE_SUCCESS = ADDRESS_EDIT_SUCCESS + 1;
        int REFRESH_ORDER_LIST = ADDRESS_CHOOSE_SUCCESS + 1;
        int REFRESH_VOUCHER_LIST = REFRESH_ORDER_LIST + 1;
        int REFRESH_BANK_LIST = REFRESH_VOUCHER_LIST + 1;
        int CREATE_ORDER_SUCCESS = REFRESH_BANK_LIST + 1;
        int ENABLE_REFRESH = CREATE_ORDER_SUCCESS + 1;
        int CHANGE_COLOR = ENABLE_REFRESH + 1;
        int REFRESH_CHOICE = CHANGE_COLOR + 1;
        int LOAD_MORE_CHOICE = REFRESH_CHOICE + 1;
        int REFRESH_SECKILL = LOAD_MORE_CHOICE + 1;
        int REFRESH_BALANCE = REFRESH_SECKILL + 1;
        int JUMP_SHOPPER = REFRESH_BALANCE + 1;
        int BIND_WECHAT_AFTER_TEL = JUMP_SHOPPER + 1;
        int TAB_HOME = BIND_WECHAT_AFTER_TEL + 1;
        int WECHAT_BIND_SUCCESS = TAB_HOME + 1;
        int ALIPAY_BIND_SUCCESS = WECHAT_BIND_SUCCESS + 1;
        int TAOBAO_AUTH_SUCCESS = ALIPAY_BIND_SUCCESS + 1;
        int ALIPAY_PAY_SUCCESS = TAOBAO_AUTH_SUCCESS + 1;
        int LOAD_MORE_PDD = ALIPAY_PAY_SUCCESS + 1;
        int LOAD_MORE_SEARCH = LOAD_MORE_PDD + 1;
        int REFRESH_SEARCH = LOAD_MORE_SEARCH + 1;
        int EDIT_FAVOR = REFRESH_SEARCH + 1;
        int CHANGE_STEP = EDIT_FAVOR + 1;
        int SHARE_WEB = CHANGE_STEP + 1;
        int BARGAIN_OVER = SHARE_WEB + 1;

    }

}
