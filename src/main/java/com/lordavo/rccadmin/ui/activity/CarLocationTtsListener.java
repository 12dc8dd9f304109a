/*
 * Receives the navigation SDK's text-to-speech start and end callbacks for CarLocationActivity and
 * takes no action on either.
 */
package com.lordavo.rccadmin.ui.activity;

import com.baidu.navisdk.adapter.BaiduNaviManager;

class CarLocationTtsListener implements BaiduNaviManager.TTSPlayStateListener {
  final CarLocationActivity activity;

  CarLocationTtsListener(CarLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void playStart() {
  }

  @Override
  public void playEnd() {
  }
}
