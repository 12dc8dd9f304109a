/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served here: how a
 * LocationClient locates. The stand-in uses the GPS switch and the interval; the rest is kept.
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    boolean ignoreKillProcess = true;
    boolean needLocationDescribe;
    boolean openGps;
    /**
     * Never applied here; the SDK returns fixes in this coordinate type.
     */
    String coorType = "gcj02";
    boolean needAddress;
    int scanSpan;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        ignoreKillProcess = ignore;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        needLocationDescribe = need;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setCoorType(String type) {
        coorType = type;
    }

    public void setIsNeedAddress(boolean need) {
        needAddress = need;
    }

    /** Milliseconds between fixes; under 1000 means a single fix. */
    public void setScanSpan(int span) {
        scanSpan = span;
    }
}
