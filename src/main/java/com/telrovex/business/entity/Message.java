/*
 * Mutable record of one sent promotion batch: its text, a count and a send time held as a long.
 */
package com.telrovex.business.entity;

/**
 * 推广短信记录
 */
public class Message {

    private String sendingContent;
    private int quantity;
    /**
     * Kept as a raw long rather than a formatted string, so formatting is left to the caller; the
     * value is 0 until set.
     */
    private long sendingTime;

    public String getSendingContent() {
        return sendingContent;
    }

    public void setSendingContent(String sendingContent) {
        this.sendingContent = sendingContent;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getSendingTime() {
        return sendingTime;
    }

    public void setSendingTime(long sendingTime) {
        this.sendingTime = sendingTime;
    }
}
