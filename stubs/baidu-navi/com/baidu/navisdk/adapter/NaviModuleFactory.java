/*
 * Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.NaviModuleFactory), which is not
 * served here: hands out the guidance module.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;

public class NaviModuleFactory {
    private static final NaviModuleFactory MANAGER = new NaviModuleFactory();

    public static NaviModuleFactory getNaviModuleManager() {
        return MANAGER;
    }

    public BaiduNaviCommonModule getNaviCommonModule(int type, Activity activity, int flags,
                                                     BNRouteGuideManager.OnNavigationListener listener) {
        return new BaiduNaviCommonModule(activity, listener);
    }
}
