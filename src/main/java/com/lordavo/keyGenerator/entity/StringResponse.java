/*
 * Holds a response's code, message texts, value string and size, with public fields and matching
 * accessors.
 */
package com.lordavo.keyGenerator.entity;

public class StringResponse {

    /**
     * Fields are public with capitalised names, so they can be read or written directly as well as
     * through the getters and setters.
     */
    public int Code;
    public String Detail;
    public String Message;
    public String EnMessage;
    public String Value;
    public long Size;

    public int getCode() {
        return Code;
    }

    public String getDetail() {
        return Detail;
    }

    public String getEnMessage() {
        return EnMessage;
    }

    public String getMessage() {
        return Message;
    }

    public long getSize() {
        return Size;
    }

    public String getValue() {
        return Value;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public void setEnMessage(String enMessage) {
        EnMessage = enMessage;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSize(long size) {
        Size = size;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public String toString() {
        // Leaves out EnMessage and Size, and prints Value without the quotes used for Detail and
        // Message.
        return "StringResponse{" +
                "Code=" + Code +
                ", Detail='" + Detail + '\'' +
                ", Message='" + Message + '\'' +
                ", Value=" + Value +
                '}';
    }
}
