/*
 * Plain data for one balance change, read by BalanceAdapter to build a row.
 */
package com.telrovex.business.entity;

/**
 * 余额明细
 */
public class Balance {

    private String changeNo;
    /**
     * 变动金额
     */
    private double changeBalance;
    /**
     * 0 支出，1 收入
     */
    private int balanceType;
    /**
     * Passed to new Date by BalanceAdapter, so it holds milliseconds since the epoch.
     */
    private long createTime;

    public String getChangeNo() {
        return changeNo;
    }

    public void setChangeNo(String changeNo) {
        this.changeNo = changeNo;
    }

    /**
     * Shown without rounding, so the row prints the raw double value.
     */
    public double getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(double changeBalance) {
        this.changeBalance = changeBalance;
    }

    public int getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
