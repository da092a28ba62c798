/*
 * Mutable points-history row: a direction code, the points amount, a remark and a time string.
 */
package com.telrovex.business.entity;

/**
 * 积分明细
 */
public class Voucher {

    /**
     * 0 收入，其他为支出
     */
    private int type;
    private int integral;
    private String remark;
    /**
     * 时间（毫秒）
     */
    private String addTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The time comes back as a String, so it must be parsed, for example with Long.parseLong,
     * before formatting; that parse throws on null or non-numeric text.
     */
    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
