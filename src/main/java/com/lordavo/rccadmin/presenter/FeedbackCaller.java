package com.lordavo.rccadmin.presenter;

/**
 * 普通客户反馈接口调用接口
 */

public interface FeedbackCaller {

    /**
     * 提交意见反馈
     *
     * @param phone 联系方式
     * @param title 标题
     * @param msg   内容
     */
    void submitFeedback(String phone, String title, String msg);

    /**
     * FeedbackPresenter calls onFeedbackSubmitted on any success reply and onFeedbackError on any
     * failure.
     */
    interface FeedbackCallback {
        /**
         * 提交成功
         */
        void onFeedbackSubmitted();

        /**
         * 提交失败
         *
         * @param msg 错误消息
         */
        void onFeedbackError(String msg);
    }
}
