/*
 * Holds fault code explanations beside the inherited status and msg. Each ErrorCodeListBean pairs
 * the code string with its explanation text, and nothing here checks that every code asked about
 * has an entry.
 */
package com.lordavo.rccadmin.bean;

import java.util.List;

/**
 * GetObdErrorList answer: an explanation for each OBD fault code asked about.
 */
public class ObdErrorListRsp extends BaseResponse {

    private List<ErrorCodeListBean> errorCodeList;

    public List<ErrorCodeListBean> getErrorCodeList() {
        return errorCodeList;
    }

    public void setErrorCodeList(List<ErrorCodeListBean> errorCodeList) {
        this.errorCodeList = errorCodeList;
    }

    /**
     * One fault code and its explanation.
     */
    public static class ErrorCodeListBean {
        /**
         * The code is kept as a string, so codes with letters or leading zeros stay intact.
         */
        private String code;
        private String content;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
