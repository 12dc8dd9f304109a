/*
 * Holds one push token together with two integer codes, pushType and appType, as a mutable bean
 * that can be built empty and filled through setters, or filled at once through the three-argument
 * constructor.
 */
package com.lordavo.rccadmin.bean;

/**
 * A push token from one vendor channel (pushType), posted on the event bus for upload.
 */
public class AppPushEntity {

    private String pushToken;
    private int pushType;
    private int appType;

    /**
     * Leaves pushToken null and both codes 0 until the setters are called.
     */
    public AppPushEntity() {
    }

    public AppPushEntity(String pushToken, int pushType, int appType) {
        this.pushToken = pushToken;
        this.pushType = pushType;
        this.appType = appType;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }
}
