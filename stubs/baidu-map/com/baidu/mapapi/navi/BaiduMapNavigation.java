/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.navi), which is not served here. Navigation is
 * handed to the Baidu Maps app through its baidumap:// direction link; without an app that takes
 * the link (and with web navigation off) it throws, as the SDK does.
 */
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class BaiduMapNavigation {
    private static boolean supportWebNavi = true;

    public static void setSupportWebNavi(boolean support) {
        supportWebNavi = support;
    }

    public static void openBaiduMapNavi(NaviParaOption option, Context context) throws BaiduMapAppNotSupportNaviException {
        if (option.startPoint == null || option.endPoint == null) {
            throw new IllegalArgumentException("start and end points are required");
        }
        String app = String.format(Locale.US, "baidumap://map/direction?origin=latlng:%f,%f|name:%s&destination=latlng:%f,%f|name:%s&coord_type=bd09ll&mode=driving",
                option.startPoint.latitude, option.startPoint.longitude, option.startName,
                option.endPoint.latitude, option.endPoint.longitude, option.endName);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            if (!supportWebNavi) {
                throw new BaiduMapAppNotSupportNaviException("Baidu Maps app is not installed");
            }
            String web = String.format(Locale.US, "https://api.map.baidu.com/direction?origin=latlng:%f,%f|name:%s&destination=latlng:%f,%f|name:%s&coord_type=bd09ll&mode=driving&output=html",
                    option.startPoint.latitude, option.startPoint.longitude, option.startName,
                    option.endPoint.latitude, option.endPoint.longitude, option.endName);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(web));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
