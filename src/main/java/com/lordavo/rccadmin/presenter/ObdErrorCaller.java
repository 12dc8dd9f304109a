package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.ObdErrorListRsp;

import java.util.List;

/**
 * 车辆ODB错误返回接口调用接口
 */

public interface ObdErrorCaller {

    /**
     * 查询车辆ODB错误
     *
     * @param accountId 用户ID
     */
    void queryObdErrors(String accountId);

    /**
     * 获取车辆ODB错误的回调
     */
    interface ObdErrorCallback {
        /**
         * 显示车辆ODB错误列表
         *
         * @param list 车辆ODB错误列表
         */
        void showObdErrors(List<ObdErrorListRsp.ErrorCodeListBean> list);

        /**
         * 车辆ODB错误列表信息错误的回调
         *
         * @param msg 错误消息
         */
        void showObdErrorsError(String msg);
    }
}
