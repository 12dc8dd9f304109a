/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi.navi), which is not served here: no Baidu Maps
 * app can take the navigation.
 */
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {
    private static final long serialVersionUID = 1L;

    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
