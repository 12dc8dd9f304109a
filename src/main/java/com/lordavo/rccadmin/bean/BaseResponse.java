package com.lordavo.rccadmin.bean;

/**
 * Common part of every server answer: status (1 = success) and the server's message text.
 */
public class BaseResponse {

    /**
     * Defaults to 0 when the answer never sets it, and 0 is not the success value 1.
     */
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
