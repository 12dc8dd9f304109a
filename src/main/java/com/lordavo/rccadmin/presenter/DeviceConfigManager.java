/*
 * Contract for saving and loading a device's maintenance configuration, with separate callbacks
 * for the load and save outcomes.
 */
package com.lordavo.rccadmin.presenter;

public interface DeviceConfigManager {
    void saveConfig(int activateStatus, int maintainStatus, String fromDate, String toDate);
    void loadConfig(int deviceId);

    interface DeviceConfigCallback {
        void onConfigLoaded(int maintainStatus, String fromDate, String toDate);
        void onLoadError(String msg);
        void onSaveSuccess(String msg);
        void onSaveError(String msg);
    }
}
