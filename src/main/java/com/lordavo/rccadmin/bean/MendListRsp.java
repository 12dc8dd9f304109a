/*
 * Holds a car's repair records beside the inherited status and msg; each MendListBean is a text
 * description with its date, and both are plain strings stored as set.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

/**
 * GetMendList answer: one car's repair records.
 */
public class MendListRsp extends BaseResponse {

    private List<MendListBean> mendList;

    public List<MendListBean> getMendList() {
        return mendList;
    }

    public void setMendList(List<MendListBean> mendList) {
        this.mendList = mendList;
    }

    /**
     * One repair record.
     */
    public static class MendListBean {
        private String content;
        /**
         * Kept as text as given; ordering and parsing are left to the caller.
         */
        private String mendDate;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMendDate() {
            return mendDate;
        }

        public void setMendDate(String mendDate) {
            this.mendDate = mendDate;
        }
    }
}
