/*
 * Mutable coupon record: an id, an issue-status code, a review code with its rejection text, an
 * expiry code and two amounts.
 */
package com.telrovex.business.entity;

/**
 * 店铺优惠券
 */
public class StoreCoupon {

    private String id;
    /**
     * 1 发行中
     */
    private int status;
    /**
     * 审核：0 不通过，1 通过，3 审核中
     */
    private int check;
    /**
     * 未通过原因
     */
    private String checkNoPass;
    /**
     * 审核通过后为0时显示过期标记
     */
    private int isDate;
    /**
     * The two amounts are independent; nothing checks how they relate, so money 10.0 with
     * fullMoney 100.0 is accepted and so is the reverse.
     */
    private double fullMoney;
    private double money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The int default 0 is the same value the field comment lists for a rejected review, so a
     * record whose check was never set reads as rejected.
     */
    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getCheckNoPass() {
        return checkNoPass;
    }

    public void setCheckNoPass(String checkNoPass) {
        this.checkNoPass = checkNoPass;
    }

    /**
     * The default 0 is also the value the field comment ties to the expired mark, so a record
     * without this field set shows that way.
     */
    public int getIsDate() {
        return isDate;
    }

    public void setIsDate(int isDate) {
        this.isDate = isDate;
    }

    public double getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(double fullMoney) {
        this.fullMoney = fullMoney;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
