/*
 * Stand-in for OkGo's com.lzy.okgo.model.Response: the converted body or the failure of a request.
 */
package com.lzy.okgo.model;

import okhttp3.Call;

public final class Response<T> {
    private T body;
    private Throwable exception;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, Call call, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawCall = call;
        r.rawResponse = raw;
        return r;
    }

    /**
     * No raw response is kept, so code() is -1 on every error here; OkGo's error keeps it for
     * code().
     */
    public static <T> Response<T> error(Call call, Throwable e) {
        Response<T> r = new Response<>();
        r.rawCall = call;
        r.exception = e;
        return r;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public Call getRawCall() {
        return rawCall;
    }
}
