/*
 * Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.BaiduNaviManager), which is not
 * served here. Route planning has no road data, so a route is planned whenever it has at least two
 * distinct points with valid coordinates; the answer comes on the main thread, as the SDK's does.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManager {
    private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<BNRoutePlanNode> route;

    public interface RoutePlanListener {
        void onJumpToNavigator();

        void onRoutePlanFailed();
    }

    public interface TTSPlayStateListener {
        void playStart();

        void playEnd();
    }

    public static BaiduNaviManager getInstance() {
        return INSTANCE;
    }

    /**
     * preference and realGps are ignored here: there is no route choice and no simulated guidance,
     * unlike the SDK.
     */
    public boolean launchNavigator(Activity activity, List<BNRoutePlanNode> nodes, int preference,
                                   boolean realGps, final RoutePlanListener listener) {
        boolean ok = nodes != null && nodes.size() >= 2;
        for (int i = 0; ok && i < nodes.size(); i++) {
            BNRoutePlanNode n = nodes.get(i);
            ok = Math.abs(n.getLatitude()) <= 90 && Math.abs(n.getLongitude()) <= 180
                    && (i == 0 || n.getLatitude() != nodes.get(i - 1).getLatitude()
                    || n.getLongitude() != nodes.get(i - 1).getLongitude());
        }
        route = ok ? new ArrayList<>(nodes) : null;
        final boolean planned = ok;
        handler.post(() -> {
            if (planned) {
                listener.onJumpToNavigator();
            } else {
                listener.onRoutePlanFailed();
            }
        });
        return true;
    }

    /** The route of the last successful plan, or null. */
    public List<BNRoutePlanNode> getRoute() {
        return route;
    }
}
