/*
 * Plain mutable record of three values, an order number string and two int codes named type and
 * identity; the ints read as 0 and the string as null until their setters run.
 */
package com.telrovex.business.entity;

/**
 * 外卖平台订单
 */
public class ExternalOrder {

    private String orderNo;
    private int type;
    private int identity;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
