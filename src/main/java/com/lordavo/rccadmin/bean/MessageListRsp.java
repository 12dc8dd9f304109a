/*
 * Holds one page of messages beside the inherited status and msg. Each MessageListBean carries an
 * int id and four text fields (title, content, creation date and signature), kept exactly as set.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

/**
 * GetMessageList answer: one page of pushed messages, newest first.
 */
public class MessageListRsp extends BaseResponse {

    /**
     * Null until set. An empty list and a null list are different states, so callers have to
     * handle each one.
     */
    private List<MessageListBean> messageList;

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    /**
     * One message; its id is the paging cursor for the next page.
     */
    public static class MessageListBean {
        /**
         * A primitive int, so a message with no id reads as 0, and a page cursor taken from such
         * an item would then be 0.
         */
        private int id;
        private String title;
        private String content;
        private String createDate;
        private String signature;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
