/*
 * Serializable, mutable record of one withdrawable order: number, type code, amount, creation time
 * and a choose flag for selection.
 */
package com.telrovex.business.entity;

import java.io.Serializable;

/**
 * 可提现的订单
 */
public class OrderWithdrawal implements Serializable {

    private String no;
    private int type;
    /**
     * The amount is a double, so summing chosen orders such as 0.1 + 0.2 yields
     * 0.30000000000000004; round totals before showing or sending them.
     */
    private double money;
    /**
     * The creation time is a long that stays 0 until set.
     */
    private long createTime;
    /**
     * 是否选中提现
     */
    private boolean choose;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
