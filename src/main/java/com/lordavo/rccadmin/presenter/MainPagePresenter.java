/*
 * Loads the main page data and then the app version, and also sends the logout and push-token
 * requests. Each request carries an "http_key" tag in its map. onSuccess starts the version query
 * only after "page_info" succeeds, so showVersion never runs before showPageInfo. Failures are
 * reported only for "page_info"; failures of the other three requests are not reported.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.app.RccAdminApp;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.AppPushEntity;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.bean.MainPageInfoRsp;
import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页请求接口控制者
 */

public class MainPagePresenter extends BaseApiCallback implements MainPageCaller {

    private MainPageCallback callback;

    public MainPagePresenter(MainPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void exitApp() {
        Map map = new HashMap<>();
        map.put("http_key", "exit_app");
        apiManager.logoutAsync("", 2, map, this);
    }

    @Override
    public void pushToken(AppPushEntity push) {
        Map map = new HashMap<>();
        map.put("http_key", "push_token");
        // The device UUID from DeviceInfo goes in the slot held by imei, using the application
        // instance as the Context.
        String imei = DeviceInfo.getUuid(RccAdminApp.getInstance());
        apiManager.submitTextAsync(imei, push.getPushType(), push.getPushToken(), map, this);
    }

    @Override
    public void loadPageInfo() {
        Map map = new HashMap<>();
        map.put("http_key", "page_info");
        apiManager.queryAllAsync(map, this);
    }

    @Override
    public void onSuccess(Map map, Object object) {
        String key = (String) map.get("http_key");
        // Replies tagged "exit_app" or "push_token" pass this check but match no case, so their
        // results are ignored.
        if (key == null) return;
        switch (key) {
            case "page_info":
                callback.showPageInfo((MainPageInfoRsp) object);
                Map versionMap = new HashMap<>();
                versionMap.put("http_key", "ver_info");
                apiManager.queryByIdAsync(9, versionMap, this);
                break;
            case "ver_info":
                AppVersionRsp rsp = (AppVersionRsp) object;
                callback.showVersion(rsp.getVersion());
                break;
        }
    }

    @Override
    public void onFailure(Map map, ApiException apiException) {
        super.onFailure(map, apiException);
        String key = (String) map.get("http_key");
        // A failed version query is not reported, so the page stays usable without version info.
        if (key == null) return;
        if (key.equals("page_info")) {
            callback.showPageInfoError(errorMessage);
        }
    }
}
