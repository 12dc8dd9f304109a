/*
 * Stand-in for OkGo's com.lzy.okgo.request.GetRequest: a GET with the parameters in the query.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest(HttpUrl url) {
        return new okhttp3.Request.Builder().url(url).tag(tag).get().build();
    }
}
