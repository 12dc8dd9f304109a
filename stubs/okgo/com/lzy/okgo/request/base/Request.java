/*
 * Stand-in for OkGo's com.lzy.okgo.request.base.Request: the url, tag and parameters of a request,
 * run on the okhttp3 client held by OkGo; the callback is called on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {
    private static final Map<Object, List<Call>> CALLS = new LinkedHashMap<>();

    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    protected abstract okhttp3.Request buildRequest(HttpUrl url);

    public void execute(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            main.post(() -> {
                callback.onError(Response.error(null, new IOException("bad url " + url)));
                callback.onFinish();
            });
            return;
        }
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(buildRequest(b.build()));
        synchronized (CALLS) {
            CALLS.computeIfAbsent(tag, k -> new ArrayList<>()).add(call);
        }
        main.post(() -> callback.onStart(this));
        // No retry happens here; OkGo re-enqueues a call that fails with SocketTimeoutException up
        // to its retry count, three by default.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                done(c);
                main.post(() -> {
                    callback.onError(Response.error(c, e));
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                done(c);
                try (okhttp3.Response r = raw) {
                    // Any status outside 2xx becomes an error here; OkGo's cache policies fail
                    // only on 404 and codes from 500, handing the others to convertResponse.
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    T body = callback.convertResponse(r);
                    main.post(() -> {
                        callback.onSuccess(Response.success(body, c, r));
                        callback.onFinish();
                    });
                } catch (Throwable e) {
                    main.post(() -> {
                        callback.onError(Response.error(c, e));
                        callback.onFinish();
                    });
                }
            }
        });
    }

    private void done(Call call) {
        synchronized (CALLS) {
            List<Call> calls = CALLS.get(tag);
            if (calls != null) {
                calls.remove(call);
            }
        }
    }

    public static void cancelTag(Object tag) {
        List<Call> calls;
        synchronized (CALLS) {
            calls = CALLS.remove(tag);
        }
        if (calls != null) {
            for (Call c : calls) {
                c.cancel();
            }
        }
    }
}
