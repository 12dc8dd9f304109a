/*
 * Holds a device address and a device name as two strings, set and read through plain accessors;
 * both stay null until set.
 */
package com.lordavo.keyGenerator.entity;

public class BluDeviceInfo {

    private String deviceAddr;
    private String deviceName;

    public String getDeviceAddr() {
        return deviceAddr;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceAddr(String deviceAddr) {
        this.deviceAddr = deviceAddr;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
