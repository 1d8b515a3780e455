/*
 * Checked exception holding an error payload and an int code; the two constructors fill different
 * parts of that state.
 */
package com.by.discount.http.exception;

public class ApiException extends Exception {
    private Object msg;
    private int    code;

    /**
     * Sets only the exception message, from msg.toString(), so getMsg() stays null and getCode()
     * stays 0 until the setters run; a null msg throws NullPointerException.
     */
    public ApiException(Object msg) {
        super(msg.toString());
    }

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Stores both fields but passes no message to Exception, so getMessage() returns null.
     */
    public ApiException(Object msg, int code) {
        this.msg = msg;
        this.code = code;
    }
}
