/*
 * Bridges download events from the OkHttpUtils file callback to the update library's
 * HttpManager.FileCallback. UpdateHttpClient.download builds one per request with the target
 * directory and file name, then each OkHttpUtils event is passed straight through to the wrapped
 * callback.
 */
package com.lordavo.rccadmin.util;

import com.vector.update_app.HttpManager;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adapts download events to the update library's FileCallback; each method maps to progress,
 * error, done or start.
 */
class DownloadCallback extends FileCallBack {

    final UpdateHttpClient updateHandler;
    final HttpManager.FileCallback downloadCallback;

    DownloadCallback(UpdateHttpClient handler, String destFileDir, String destFileName,
                     HttpManager.FileCallback callback) {
        // The parent FileCallBack receives the directory and file name the downloaded body is
        // saved under.
        super(destFileDir, destFileName);
        this.updateHandler = handler;
        this.downloadCallback = callback;
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        downloadCallback.onProgress(progress, total);
    }

    @Override
    public void onError(Call call, Response response, Exception e, int id) {
        // Only the exception's message is forwarded; the call, response and id are dropped.
        downloadCallback.onError(e.getMessage());
    }

    @Override
    public void onResponse(File response, int id) {
        downloadCallback.onResponse(response);
    }

    @Override
    public void onBefore(Request request, int id) {
        // The parent's onBefore runs first, then the update library is told the download has
        // started.
        super.onBefore(request, id);
        downloadCallback.onBefore();
    }
}
