/*
 * Serves the update library's HttpManager contract: asyncGet builds the update description locally
 * from the given URL and parameters instead of fetching it, and download streams the file through
 * OkHttpUtils into a DownloadCallback that relays progress and results.
 */
package com.lordavo.rccadmin.util;

import com.google.gson.Gson;
import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

public class UpdateHttpClient implements HttpManager {

    private static final String logTag = "o";

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callback) {
        LogUtil.i(logTag, "asyncGet url = " + url);
        Gson gsonHelper = new Gson();
        UpdateAppBean updateEntity = new UpdateAppBean();
        // No request is made: the URL is used as the APK address and the update flag is forced to
        // Yes, so the library always sees an available update.
        updateEntity.setUpdate("Yes");
        updateEntity.setApkFileUrl(url);
        // versionName and desc are read from params; a key that is absent leaves that field null.
        updateEntity.setNewVersion(params.get("versionName"));
        updateEntity.setUpdateLog(params.get("desc"));
        String json = gsonHelper.toJson(updateEntity);
        // The callback gets the bean serialized as JSON, invoked synchronously on the caller's
        // thread.
        callback.onResponse(json);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callback) {

    }

    @Override
    public void download(String url, String path, String fileName, FileCallback callback) {
        LogUtil.i(logTag, "download url = " + url + "..path = " + path + "..fileName = " + fileName);
        // Each download gets a fresh DownloadCallback that saves to path and fileName and relays
        // progress, error, completion and start.
        OkHttpUtils.get().url(url).build().execute(new DownloadCallback(this, path, fileName, callback));
    }
}
