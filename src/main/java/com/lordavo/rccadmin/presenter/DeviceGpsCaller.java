package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.DeviceGpsRsp;

/**
 * 车辆gps接口调用接口
 */

public interface DeviceGpsCaller {

    /**
     * 查询车辆gps信息
     *
     * @param accountId 用户ID
     */
    void queryDeviceGps(int accountId);

    /**
     * 获取车辆gps信息的回调
     */
    interface DeviceGpsCallback {
        /**
         * 显示车辆gps信息
         *
         * @param gps 车辆位置
         */
        void showDeviceGps(DeviceGpsRsp.DeviceGpsBean gps);

        /**
         * 车辆gps信息错误的回调
         *
         * @param msg 错误消息
         */
        void showDeviceGpsError(String msg);
    }
}
