package com.lordavo.rccadmin.pojo;

/**
 * One fault code with its explanation. Filled by ApiServiceImpl.
 */
public class ErrInfo {
    /**
     * Same shape as ObdErrorListRsp.ErrorCodeListBean but a separate type, so one cannot be passed
     * where the other is expected.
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
