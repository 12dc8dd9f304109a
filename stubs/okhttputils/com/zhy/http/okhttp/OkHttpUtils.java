// Stand-in for OkHttpUtils (com.zhy.http.okhttp), which is not served here: get() starts a GET
// request builder. Requests run on okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpUtils instance = new OkHttpUtils();
    private final OkHttpClient client = new OkHttpClient();

    public static OkHttpUtils getInstance() {
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** A builder for a GET request. */
    public static GetBuilder get() {
        return new GetBuilder();
    }
}
