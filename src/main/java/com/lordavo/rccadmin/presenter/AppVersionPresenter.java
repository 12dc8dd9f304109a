/*
 * Requests the app version through the inherited apiManager, registering itself as the callback.
 * It then unwraps the response into its version bean, or forwards the base class's error message
 * to the AppVersionCallback.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.api.ApiException;
import com.lordavo.rccadmin.base.BaseApiCallback;
import com.lordavo.rccadmin.bean.AppVersionRsp;

import java.util.Map;

public class AppVersionPresenter extends BaseApiCallback implements AppVersionLoader {

    private AppVersionCallback callback;

    public AppVersionPresenter(AppVersionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadAppVersion() {
        apiManager.queryByIdAsync(9, null, this);
    }

    @Override
    public void onSuccess(Map<String, Object> params, Object o) {
        callback.onVersion(((AppVersionRsp) o).getVersion());
    }

    @Override
    public void onFailure(Map<String, Object> params, ApiException e) {
        // The base handling runs before errorMessage is read and passed on.
        super.onFailure(params, e);
        callback.onError(errorMessage);
    }
}
