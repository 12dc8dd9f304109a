/*
 * Handles play-state messages for CarLocationActivity by logging them: code 1 logs a start marker,
 * code 2 an end marker, and any other code is ignored.
 */
package com.lordavo.rccadmin.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.lordavo.rccadmin.util.LogUtil;

class CarLocationPlayHandler extends Handler {
  final CarLocationActivity activity;

  /**
   * The no-argument Handler constructor binds to the looper of the creating thread, so that thread
   * must have a looper.
   */
  CarLocationPlayHandler(CarLocationActivity activity) {
    this.activity = activity;
  }

  /**
   * 使用handler处理播放事件
   */
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        LogUtil.log("test", "PLAY_START_MSG");
        break;
      case 2:
        LogUtil.log("test", "PLAY_END_MSG");
        break;
      default:
        break;
    }
  }
}
