/*
 * Contract for requesting the app version, with the version bean or an error message returned
 * through AppVersionCallback.
 */
package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.AppVersionRsp;

public interface AppVersionLoader {
    void loadAppVersion();

    interface AppVersionCallback {
        void onVersion(AppVersionRsp.VersionBean version);
        void onError(String msg);

    }
}
