/*
 * Single-field holder for one order number, used as the per-order element of a withdrawal
 * submission.
 */
package com.telrovex.business.entity;

/**
 * 提现请求里的一个订单
 */
public class OrderWithdrawalPut {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
