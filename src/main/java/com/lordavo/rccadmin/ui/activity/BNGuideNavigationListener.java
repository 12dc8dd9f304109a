/*
 * Handles route-guide events for BNGuideActivity. When guidance ends, it finishes the activity.
 * Every other action is logged under the activity's TAG, and an actionType of 0 adds an extra
 * arrival log line first.
 */
package com.lordavo.rccadmin.ui.activity;

import android.util.Log;

import com.baidu.navisdk.adapter.BNRouteGuideManager;

class BNGuideNavigationListener implements BNRouteGuideManager.OnNavigationListener {
  final BNGuideActivity activity;

  BNGuideNavigationListener(BNGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNaviGuideEnd() {
    activity.finish();
  }

  @Override
  public void notifyOtherAction(int actionType, int arg1, int arg2, Object obj) {
    if (actionType == 0) {
      //导航到达目的地
      Log.i(activity.TAG, "notifyOtherAction actionType = " + actionType + "，导航到达目的地！");
    }
    // The SDK may pass a null object; string concatenation logs it as "null".
    Log.i(activity.TAG, "actionType:" + actionType + "arg1:" + arg1 + "arg2:"+ arg2 +"obj:" + obj);
  }
}
