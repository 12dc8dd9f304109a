package com.lordavo.rccadmin.presenter;

/**
 * 派单接口调用接口
 */

public interface DispatchCaller {

    /**
     * 时的活动的操作请求,拒绝服务，反馈用户，反馈代办商,派单操作
     *
     * @param type       请求类型
     * @param deviceId   车辆ID
     * @param activityId 活动ID
     */
    void dispatchAction(int type, int deviceId, String activityId);

    /**
     * 处理活动操作请求的回调
     */
    interface DispatchCallback {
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
