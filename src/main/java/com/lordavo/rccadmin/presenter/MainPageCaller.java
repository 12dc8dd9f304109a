package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.AppPushEntity;
import com.lordavo.rccadmin.bean.AppVersionRsp;
import com.lordavo.rccadmin.bean.MainPageInfoRsp;

/**
 * 主页接口调用接口
 */

public interface MainPageCaller {

    /**
     * 加载主页信息
     */
    void loadPageInfo();

    /**
     * 退出应用程序
     */
    void exitApp();

    /**
     * 上传推送token到服务器
     *
     * @param push 推送信息
     */
    void pushToken(AppPushEntity push);

    /**
     * 加载主页信息的回调
     */
    interface MainPageCallback {
        /**
         * 显示主页信息
         *
         * @param info 主页信息
         */
        void showPageInfo(MainPageInfoRsp info);

        /**
         * 显示版本信息
         *
         * @param info 版本信息
         */
        void showVersion(AppVersionRsp.VersionBean info);

        /**
         * 加载主页信息的回调
         *
         * @param msg 错误消息
         */
        void showPageInfoError(String msg);
    }
}
