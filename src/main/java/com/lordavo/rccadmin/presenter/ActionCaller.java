package com.lordavo.rccadmin.presenter;

/**
 * 发送请求接口调用接口
 */

public interface ActionCaller {

    /**
     * 发送车辆控制请求
     *
     * @param type       控制类型
     * @param deviceId   终端ID
     * @param activityId 活动ID
     */
    void sendAction(int type, String deviceId, String activityId);

    /**
     * 发送车辆控制请求的回调
     */
    interface ActionCallback {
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
