/*
 * Groups five int shop settings; it has no accessors or constructors beyond the default.
 */
package com.telrovex.business.entity;

public class BaseInfo {
    private int deliveryFee;
    private int shopDiscount;
    private int isRecharge;
    private int deliveryType;
    private int autoOrderTaking;

}
