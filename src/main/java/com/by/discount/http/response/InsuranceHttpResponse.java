/*
 * The envelope the server wraps every answer in. Only code 200 counts as success, and msg is an
 * Object, so it holds whatever JSON value Gson reads there.
 */
package com.by.discount.http.response;

/**
 * The server's envelope around every answer: a status code, a message and the data.
 */
public class InsuranceHttpResponse<T> {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private Object msg;
    private T data;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
