package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.BookListRsp;

import java.util.List;

/**
 * 车辆列表接口调用接口
 */

public interface BookListCaller {

    /**
     * 查询车辆列表
     *
     * @param accountId 用户ID
     * @param pageNo    页号
     * @param pageSize  每页个数
     */
    void queryBooks(int accountId, int pageNo, int pageSize);

    /**
     * 获取车辆列表的回调
     */
    interface BookListCallback {
        /**
         * 显示车辆列表
         *
         * @param list 车辆列表
         */
        void showBooks(List<BookListRsp.BookListBean> list);

        /**
         * 车辆列表信息错误的回调
         *
         * @param msg 错误消息
         */
        void showBookError(String msg);
    }
}
