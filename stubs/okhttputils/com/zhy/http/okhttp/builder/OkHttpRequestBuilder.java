// Stand-in for OkHttpUtils (com.zhy.http.okhttp), which is not served here: OkHttpRequestBuilder.
package com.zhy.http.okhttp.builder;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }
}
