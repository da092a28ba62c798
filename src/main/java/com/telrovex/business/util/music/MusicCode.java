/*
 * String keys for three order events: a new order, a reminder to place an order, and a return of
 * goods.
 */
package com.telrovex.business.util.music;

public class MusicCode {

    /**新的订单*/
    public static final String NEW_ORDER = "new_order";
    /**提醒下单*/
    public static final String REMINDER_ORDER = "reminder_order";
    /**退货*/
    public static final String RETURN_GOODS = "return_goods";
}
