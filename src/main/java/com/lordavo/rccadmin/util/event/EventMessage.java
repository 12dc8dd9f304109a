/*
 * Pairs an int code with a data payload, both fixed at construction; only data has a getter.
 */
package com.lordavo.rccadmin.util.event;

/**
 * 事件消息类
 */

public class EventMessage<T> {


    private int code;
    private T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public T getData(){
        return data;
    }



}
