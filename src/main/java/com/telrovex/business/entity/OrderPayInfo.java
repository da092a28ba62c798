/*
 * Holds one payment record in five private fields with plain getters and setters; the paid amount
 * is kept as a String, so it is never parsed or rounded here.
 */
package com.telrovex.business.entity;

public class OrderPayInfo {

    private String no; // 账单编号
    private String payUserName; //支付人
    private String actualPayment; // 实际支付
    /**
     * An int, not a boolean, so values other than 0 and 1 are stored as given.
     */
    private int isPay; // 是否支付
    private long createTime; // 创建时间

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPayUserName() {
        return payUserName;
    }

    public void setPayUserName(String payUserName) {
        this.payUserName = payUserName;
    }

    public String getActualPayment() {
        return actualPayment;
    }

    public void setActualPayment(String actualPayment) {
        this.actualPayment = actualPayment;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
