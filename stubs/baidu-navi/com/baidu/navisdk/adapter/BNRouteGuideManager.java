/*
 * Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter.BNRouteGuideManager), which is
 * not served here: the guidance screen's layer of custom markers and its end point. Guidance
 * itself is drawn by BaiduNaviCommonModule.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one shared instance holding the guidance screen's marker list, shown flag and end node;
 * onCreate builds a BaiduNaviCommonModule and returns its view, and BACK and onDestroy are passed
 * to that module.
 */
public class BNRouteGuideManager {
    private static final BNRouteGuideManager INSTANCE = new BNRouteGuideManager();
    private final List<CustomizedLayerItem> layerItems = new ArrayList<>();
    private boolean layerShown;
    private BNRoutePlanNode endNode;
    private BaiduNaviCommonModule module;

    public interface OnNavigationListener {
        void onNaviGuideEnd();

        void notifyOtherAction(int actionType, int arg1, int arg2, Object obj);
    }

    public static class CustomizedLayerItem {
        public final double longitude;
        public final double latitude;
        public final BNRoutePlanNode.CoordinateType coordinateType;
        public final Drawable icon;
        public final int alignType;

        public CustomizedLayerItem(double longitude, double latitude, BNRoutePlanNode.CoordinateType coordinateType,
                                   Drawable icon, int alignType) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.coordinateType = coordinateType;
            this.icon = icon;
            this.alignType = alignType;
        }
    }

    public static BNRouteGuideManager getInstance() {
        return INSTANCE;
    }

    public View onCreate(Activity activity, OnNavigationListener listener) {
        module = new BaiduNaviCommonModule(activity, listener);
        module.onCreate();
        return module.getView();
    }

    public void onBackPressed(boolean confirm) {
        if (module != null) module.onBackPressed(confirm);
    }

    /**
     * These lifecycle calls do nothing in this stub, unlike the SDK, which forwards them to its
     * guidance view.
     */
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
        if (module != null) module.onDestroy();
        module = null;
    }

    /**
     * Markers and the end node are only stored, unlike the SDK, which draws the markers on the
     * guidance map.
     */
    public void setCustomizedLayerItems(List<CustomizedLayerItem> items) {
        layerItems.clear();
        layerItems.addAll(items);
    }

    public void showCustomizedLayer(boolean show) {
        layerShown = show;
    }

    public void resetEndNodeInNavi(BNRoutePlanNode node) {
        endNode = node;
    }

    /** The markers currently shown on the guidance screen (none while the layer is hidden). */
    public List<CustomizedLayerItem> getShownLayerItems() {
        return layerShown ? new ArrayList<>(layerItems) : new ArrayList<CustomizedLayerItem>();
    }
}
