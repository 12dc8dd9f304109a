/*
 * Stand-in for the Baidu navigation SDK guidance module (com.baidu.navisdk.adapter
 * .BaiduNaviCommonModule), which is not served here. It shows the planned route as text; BACK
 * (through setModuleParams or onBackPressed) ends guidance and tells the listener.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public class BaiduNaviCommonModule {
    private final Activity activity;
    private final BNRouteGuideManager.OnNavigationListener listener;
    private TextView view;

    BaiduNaviCommonModule(Activity activity, BNRouteGuideManager.OnNavigationListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onCreate() {
        view = new TextView(activity);
        view.setPadding(32, 32, 32, 32);
        StringBuilder text = new StringBuilder("导航中");
        List<BNRoutePlanNode> route = BaiduNaviManager.getInstance().getRoute();
        if (route != null) {
            for (BNRoutePlanNode n : route) {
                text.append(String.format(Locale.US, "\n%.5f, %.5f", n.getLatitude(), n.getLongitude()));
            }
        }
        view.setText(text);
    }

    public View getView() {
        return view;
    }

    /** Type 1 hands over a key press ("keyCode"); "module.ret" tells whether guidance used it. */
    public void setModuleParams(int type, Bundle params) {
        if (type == 1 && params.getInt("keyCode") == KeyEvent.KEYCODE_BACK) {
            onBackPressed(true);
            params.putBoolean("module.ret", true);
        }
    }

    public void onBackPressed(boolean confirm) {
        listener.onNaviGuideEnd();
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        view = null;
    }
}
