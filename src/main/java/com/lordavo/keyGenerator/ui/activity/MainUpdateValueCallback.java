/*
 * Handles the reply that offers a database download. The loading indicator is hidden first in
 * every case. When the code is 0, the update progress dialog is shown, the expected size is
 * recorded and the file named in Value is downloaded.
 */
package com.lordavo.keyGenerator.ui.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import com.lordavo.keyGenerator.entity.StringResponse;
import com.lordavo.rccadmin.util.LogUtil;

class MainUpdateValueCallback extends StringCallback {
  final GeneratorMainActivity activity;

  MainUpdateValueCallback(GeneratorMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<String> response) {
    activity.hideLoading();
  }

  @Override
  public void onSuccess(Response<String> response) {
    activity.hideLoading();
    StringResponse reply = new Gson().fromJson(response.body(), StringResponse.class);
    // An empty body parses to null: no download is offered.
    if (reply == null) {
      return;
    }
    LogUtil.info(GeneratorMainActivity.TAG, "update info: " + response.body());
    LogUtil.info(GeneratorMainActivity.TAG, "update Value: " + reply.Value);
    // code=0表示有新版本
    if (reply.getCode() == 0) {
      activity.showUpdateProgress();
      // This is set before the download starts, because the download callback compares the
      // finished file's length with updateFileSize.
      activity.updateFileSize = reply.Size;
      activity.downloadFile(reply.Value);
    }
  }
}
