package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.AlarmUserListRps;

import java.util.List;

/**
 * 用户列表接口调用接口
 */

public interface UserListCaller {

    /**
     * 查询用户列表
     *
     * @param type       查询类型
     * @param token      用户Token
     * @param searchInfo 查询信息
     * @param pageNo     页号
     * @param pageSize   每页个数
     * @param accountId  用户ID
     */
    void queryUsers(int type, String token, String searchInfo, int pageNo, int pageSize, String accountId);

    /**
     * 清除用户错误
     *
     * @param deviceId 设备ID
     */
    void cleanError(int deviceId);

    /**
     * 用户列表接口的回调
     */
    interface UserListCallback {
        /**
         * 显示列表数据
         *
         * @param list 列表数据
         */
        void showUsers(List<AlarmUserListRps.UserListBean> list);

        /**
         * 用户信息错误的回调
         *
         * @param msg 错误消息
         */
        void showUserError(String msg);

        /**
         * 清除错误结果的回调
         *
         * @param msg 返回消息
         */
        void showCleanError(String msg);
    }
}
