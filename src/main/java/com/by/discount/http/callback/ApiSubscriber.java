/*
 * Base RxJava subscriber for the app's API calls: subclasses override onSuccess and onFinish,
 * while this class hides the view's loading indicator and turns failures into toasts, logs or
 * login actions. onNext hides loading when the flag allows and forwards each item to onSuccess.
 * onError first hides loading and calls onFinish, then picks one reaction by exception type, with
 * a preset error message taking priority and ApiException codes routed through handleErrorCode.
 * With no view, only an ApiException carrying a message produces a toast.
 */
package com.by.discount.http.callback;

import android.text.TextUtils;

import com.by.discount.base.BaseView;
import com.by.discount.http.exception.ApiException;
import com.by.discount.util.HttpLogger;
import com.by.discount.util.LoginUtils;
import com.by.discount.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiSubscriber<T> extends DisposableSubscriber<T> {
    private BaseView view;
    private String tag;
    /**
     * When non-empty, this replaces every type-specific reaction in onError with a single toast.
     */
    private String errorMessage;
    /**
     * Defaults to true. Only the boolean constructors change it, and it controls whether
     * hideLoading is called on next and on error.
     */
    private boolean showLoading = true;

    protected ApiSubscriber(BaseView view) {
        this.view = view;
    }

    protected ApiSubscriber(BaseView view, String tag) {
        this.view = view;
        this.tag = tag;
    }

    protected ApiSubscriber(BaseView view, boolean showDialog) {
        this.view = view;
        showLoading = showDialog;
    }

    protected ApiSubscriber(BaseView view, String errorMsg, boolean showDialog) {
        this.view = view;
        errorMessage = errorMsg;
        showLoading = showDialog;
    }

    @Override
    public void onNext(T t) {
        // Calls hideLoading before onSuccess on every emitted item when the flag is set.
        if (view != null && showLoading) {
            view.hideLoading();
        }
        onSuccess(t);
    }

    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable t) {
        // With no view there is nothing to hide or notify, so onFinish is skipped; errors other
        // than ApiException are dropped without any output.
        if (view == null) {
            if (t instanceof ApiException) {
                Object errorMsg = ((ApiException) t).getMsg();
                if (errorMsg == null) {
                    return;
                }
                ToastUtils.show(errorMsg.toString());
            }
            return;
        }
        if (showLoading) {
            view.hideLoading();
        }
        onFinish();
        // The preset message wins over all the type checks below; for example, an ApiException
        // with code 1099 then only shows this toast and never reaches handleErrorCode.
        if (errorMessage != null && !TextUtils.isEmpty(errorMessage)) {
            view.showToast(errorMessage);
        } else if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            // Server-reported failures go to the overridable code handler, and the return skips
            // printStackTrace.
            handleErrorCode(apiException.getCode(), apiException.getMsg());
            return;
        } else if (t instanceof HttpException) {
            view.showToast("网络请求出现异常");
            return;
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof JsonSyntaxException
                || t instanceof MalformedJsonException) {
            view.showToast("网络数据解析错误");
        } else if (t instanceof NullPointerException) {
            // A NullPointerException is delivered as a null result, so subclass onSuccess bodies
            // must tolerate null on this path.
            onSuccess(null);
        } else {
            HttpLogger.error("未知错误" + t.toString());
        }
        t.printStackTrace();
    }

    /**
     * Builds one debug line from the tag, the HTTP status code and the error body text; an
     * IOException while reading the body is only printed.
     */
    private void logHttpError(HttpException httpException) {
        try {
            ResponseBody responseBody = httpException.response().errorBody();
            StringBuffer sb = new StringBuffer();
            sb.append("yh_http")
                    .append(" : ")
                    .append(tag)
                    .append(" : ")
                    .append(httpException.code()).append(" ")
                    .append(responseBody.string());
            HttpLogger.debug(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        // Unlike onNext and onError, this hides loading regardless of showLoading.
        if (view == null) {
            return;
        }
        view.hideLoading();
        onFinish();
    }

    public void onFinish() {
    }

    // Server status codes: 1001 not logged in, 1098 and 1099 handled by LoginUtils
    public void handleErrorCode(int code, Object msg) {
        // Codes 1099 and 1098 hand off to LoginUtils without a toast. Code 1001 opens login only
        // when msg equals the fixed literal and otherwise toasts it, and any other code toasts
        // msg. onError reaches this only after its view null check.
        switch (code) {
            case 1099:
                LoginUtils.onForceLogout();
                break;
            case 1001:
                if (!"未登录".equals(msg.toString())) {
                    view.showToast(msg.toString());
                } else {
                    LoginUtils.toLogin();
                }
                break;
            case 1098:
                LoginUtils.onLoginForbidden();
                break;
            default:
                view.showToast(msg.toString());
                break;
        }
    }
}
