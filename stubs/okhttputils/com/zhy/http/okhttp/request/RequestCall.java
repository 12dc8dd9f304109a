// Stand-in for OkHttpUtils (com.zhy.http.okhttp), which is not served here: the built request, run
// on okhttp3's threads; the callback hears everything on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Request request;
    /**
     * Always 0 here; OkHttpUtils passes on the id set on the builder.
     */
    private final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    /** Sends the request and saves the answer through the file callback. */
    public void execute(final FileCallBack callback) {
        mainHandler.post(() -> callback.onBefore(request, id));
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(call, null, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    File file = callback.saveFile(r, id);
                    mainHandler.post(() -> callback.onResponse(file, id));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onError(call, response, e, id));
                }
            }
        });
    }
}
