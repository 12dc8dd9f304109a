// Stand-in for OkHttpUtils (com.zhy.http.okhttp), which is not served here: GetBuilder.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    /** The GET call for the url. */
    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).get().build());
    }
}
