/*
 * Callback through which a screen receives the app version details to show.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.AppVersionRsp;

public interface AppVersionView extends BaseView {

    void showAppVersion(AppVersionRsp.VersionBean version);
}
