/*
 * Parses the update-check reply with Gson into a StringResponse and decides whether to fetch inner
 * data. Only a Value of exactly "true" calls downloadInnerData, and in that case the loading
 * indicator is left showing. An error, an empty body or any other Value hides it.
 */
package com.lordavo.keyGenerator.ui.activity;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import com.lordavo.keyGenerator.entity.StringResponse;
import com.lordavo.rccadmin.util.LogUtil;

class MainUpdateInfoCallback extends StringCallback {
  final GeneratorMainActivity activity;

  MainUpdateInfoCallback(GeneratorMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<String> response) {
    activity.hideLoading();
  }

  @Override
  public void onSuccess(Response<String> response) {
    StringResponse reply = new Gson().fromJson(response.body(), StringResponse.class);
    // An empty body parses to null: nothing to update.
    if (reply == null) {
      activity.hideLoading();
      return;
    }
    LogUtil.info(GeneratorMainActivity.TAG, "update info: " + response.body());
    LogUtil.info(GeneratorMainActivity.TAG, "update Value: " + reply.Value);
    // Comparing from the literal keeps a null Value from throwing; "TRUE" or "1" do not match.
    if ("true".equals(reply.Value)) {
      activity.downloadInnerData();
    } else {
      activity.hideLoading();
    }
  }
}
