/*
 * Stand-in for the Baidu map SDK v2 (com.baidu.mapapi.MKGeneralListener), which is not served
 * here: told the engine's network and key-check results.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int iError);

    void onGetPermissionState(int iError);
}
