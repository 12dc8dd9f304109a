package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.MaintainItem;

/**
 * 保养预约接口调用接口
 */

public interface MaintainCaller {

    /**
     * 发送保养预约
     *
     * @param item 保养信息
     */
    void submit(MaintainItem item);

    /**
     * 提交预约的回调
     */
    interface MaintainCallback {
        /**
         * 服务器返回消息
         *
         * @param msg 返回消息
         */
        void onServerError(String msg);

        /**
         * 请求错误
         *
         * @param msg 错误消息
         */
        void onRequestFailed(String msg);
    }
}
