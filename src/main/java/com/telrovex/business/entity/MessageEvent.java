/*
 * Generic event that carries an int code and an optional payload of type T; the one-argument
 * constructor leaves data null, so handlers must check it before use.
 */
package com.telrovex.business.entity;

/**
 * EventBus事件：code区分事件，data为附带的数据
 */
public class MessageEvent<T> {

    private int code;
    private T data;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
