/*
 * Mutable recharge history row with a pay status string, a pay type string, a money amount, a
 * point count and a creation time.
 */
package com.telrovex.business.entity;

/**
 * 充值记录
 */
public class RechargeRecord {

    /**
     * The status is a String, so checks must call equals on a string literal rather than compare
     * it with an int.
     */
    private String isPay;
    /**
     * "1" 充值金额，其他为积分
     */
    private String payType;
    /**
     * Both the amount and the points are stored on every record; payType decides which one
     * applies, and this class does not enforce that.
     */
    private double pdAmount;
    private int integral;
    private long createTime;

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getPdAmount() {
        return pdAmount;
    }

    public void setPdAmount(double pdAmount) {
        this.pdAmount = pdAmount;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
