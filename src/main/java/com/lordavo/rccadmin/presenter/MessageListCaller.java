package com.lordavo.rccadmin.presenter;

import com.lordavo.rccadmin.bean.MessageListRsp;

import java.util.List;

/**
 * 消息列表接口调用接口
 */

public interface MessageListCaller {

    /**
     * 查询消息列表
     *
     * @param token    用户Token
     * @param pageNo   页号
     * @param pageSize 每页个数
     */
    void queryMessages(int token, int pageNo, int pageSize);

    /**
     * 获取消息列表的回调
     */
    interface MessageListCallback {
        /**
         * 显示消息列表
         *
         * @param list 消息列表
         */
        void showMessages(List<MessageListRsp.MessageListBean> list);

        /**
         * 消息列表信息错误的回调
         *
         * @param msg 错误消息
         */
        void showMessageError(String msg);
    }
}
