/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.BMapManager), which is not served here: the
 * engine handle the v2 map and search classes are started with. There is no engine to start, so
 * init only records the key and listener.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    private final Context context;
    private String key;
    private MKGeneralListener listener;

    public BMapManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Always true, and the listener is never called.
     */
    public boolean init(String key, MKGeneralListener listener) {
        this.key = key;
        this.listener = listener;
        return true;
    }

    public void destroy() {
        key = null;
        listener = null;
    }
}
