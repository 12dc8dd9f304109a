/*
 * Callbacks a screen implements to receive main page information and, separately, the version
 * details used for an upgrade prompt.
 */
package com.lordavo.rccadmin.mvp.view;

import com.lordavo.rccadmin.base.BaseView;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.bean.MainPageInfoRsp;

public interface MainPageView extends BaseView {

    void showMainPageInfo(MainPageInfoRsp mainPageInfo);

    void showUpgradeInfo(AppVersionRsp.VersionBean version);
}
