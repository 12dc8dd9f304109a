/*
 * Runs navigation-screen actions on the looper passed in, chosen by message code: 1 shows the
 * activity's destination layer, 2 hides the guide manager's customized layer, and 3 replaces the
 * route's end node.
 */
package com.lordavo.rccadmin.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.adapter.BNRouteGuideManager;
import com.baidu.navisdk.adapter.BNRoutePlanNode;

class BNGuideHandler extends Handler {
  final BNGuideActivity activity;

  BNGuideHandler(BNGuideActivity activity, Looper mainLooper) {
    super(mainLooper);
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      activity.showDestinationLayer();
    }
    if (msg.what == 2) {
      BNRouteGuideManager.getInstance().showCustomizedLayer(false);
    }
    // Resets the end of the running navigation to a fixed point, given in GCJ-02 coordinates.
    if(msg.what == 3){
      BNRouteGuideManager.getInstance().resetEndNodeInNavi(
          new BNRoutePlanNode(116.21142, 40.85087, "百度大厦11", null, BNRoutePlanNode.CoordinateType.GCJ02));
    }
  }
}
