/*
 * Loads and saves a device's maintenance configuration through apiManager, tagging each request's
 * params map with an http_key of get_config or set_config. The shared onSuccess and onFailure read
 * that tag to route each result to the load or the save callback. A successful save starts a fresh
 * load, so onConfigLoaded follows onSaveSuccess.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.BaseResponse;
import com.lordavo.rccadmin.bean.MaintainConfigRsp;

import java.util.HashMap;
import java.util.Map;

public class DeviceConfigPresenter extends BaseApiCallback implements DeviceConfigManager {
    private DeviceConfigCallback callback;
    /**
     * Set only by saveConfig, from its first argument, and read when a save succeeds; loadConfig's
     * parameter of the same name does not change it.
     */
    private int deviceId;

    public DeviceConfigPresenter(DeviceConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void saveConfig(int activateStatus, int maintainStatus, String fromDate, String toDate) {
        deviceId = activateStatus;
        Map<String, Object> kvs = new HashMap<>();
        kvs.put("http_key", "set_config");
        apiManager.submitTwoTextsAsync(String.valueOf(activateStatus), maintainStatus,
                fromDate, toDate, kvs, this);
    }

    @Override
    public void loadConfig(int deviceId) {
        Map<String, Object> kvs = new HashMap<>();
        kvs.put("http_key", "get_config");
        apiManager.getMaintainConfigAsync(String.valueOf(deviceId), kvs, this);
    }

    @Override
    public void onSuccess(Map<String, Object> params, Object response) {
        String key = (String) params.get("http_key");
        // A missing tag ends handling silently, as does any tag other than the two cases below.
        if (key == null) {
            return;
        }

        switch (key) {
            case "get_config":
                MaintainConfigRsp rsp = (MaintainConfigRsp) response;
                callback.onConfigLoaded(rsp.getDeviceConfig().getMaintainStatus(),
                        rsp.getDeviceConfig().getMaintainFromDate(),
                        rsp.getDeviceConfig().getMaintainToDate());
                break;

            case "set_config":
                BaseResponse resp = (BaseResponse) response;
                callback.onSaveSuccess(resp.getMsg());
                // Reloads with the id stored by the most recent saveConfig call.
                loadConfig(deviceId);
                break;

        }
    }

    @Override
    public void onFailure(Map<String, Object> params, ApiException e) {
        super.onFailure(params, e);

        String key = (String) params.get("http_key");
        if (key == null) {
            return;
        }
        switch (key) {
            case "get_config":
                callback.onLoadError(errorMessage);
                break;

            case "set_config":
                callback.onSaveError(errorMessage);
                break;
        }

    }
}
