package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.InsuranceAndInspectionBean;

import java.util.List;

/**
 * 车辆保险请求接口调用接口
 */

public interface InsuranceCaller {

    /**
     * 查询车辆保险
     *
     * @param type      类型
     * @param accountId 用户ID
     * @param deviceId  设备ID
     * @param status    活动ID
     */
    void queryInsurance(int type, int accountId, int deviceId, int status);

    /**
     * 获取车辆保险的回调
     */
    interface InsuranceCallback {
        /**
         * 显示车辆保险列表
         *
         * @param list 车辆保险列表
         */
        void showInsurance(List<InsuranceAndInspectionBean> list);

        /**
         * 车辆列表信息错误的回调
         *
         * @param msg 错误消息
         */
        void showInsuranceError(String msg);
    }
}
