package com.lordavo.rccadmin;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;

/**
 * Application state of the older screens: the push ids and the shared Baidu map manager. The
 * manifest application (app/RccAdminApp) extends it.
 */
public class RccApplication extends Application {
    public static Context context;
    public static String APPID;
    public static String CHANELID;
    public static String USERID;
    private static RccApplication instance;

    /** Created by the first map screen and destroyed when the app exits. */
    public BMapManager mBMapManager;

    public static RccApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and context stay null until the system has run onCreate. The context is the
        // application's, so holding it statically keeps no screen alive.
        instance = this;
        context = getApplicationContext();
    }

    /**
     * Reports the map manager's network and key-check results to the log.
     */
    public static class MyGeneralListener implements MKGeneralListener {
        @Override
        public void onGetNetworkState(int iError) {
            // iError is logged as the map SDK passes it, with no interpretation.
            Log.i("RCC_DEBUG", "map network state: " + iError);
        }

        @Override
        public void onGetPermissionState(int iError) {
            Log.i("RCC_DEBUG", "map permission state: " + iError);
        }
    }
}
