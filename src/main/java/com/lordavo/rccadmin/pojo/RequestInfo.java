/*
 * Carries one list entry as plain fields: string id, device id, name, phone and time, two double
 * coordinates x and y, and a string of error codes. Every field has a getter and setter, and
 * nothing is checked or converted.
 */
package com.lordavo.rccadmin.pojo;

/**
 * One alarm or fault entry of the old admin lists. Filled by ApiServiceImpl.
 */
public class RequestInfo {
    private String id;
    private String deviceId;
    private String fullName;
    private String phone;
    private String time;
    /**
     * x and y start at 0.0 until set, so an entry never given a position reads as zero rather than
     * as missing.
     */
    private double x;
    private double y;
    private String err_codes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public String getErr_codes() {
        return err_codes;
    }

    public void setErr_codes(String err_codes) {
        this.err_codes = err_codes;
    }
}
