/*
 * Mutable balance-history row: change type text, a direction code, the changed amount and a
 * creation time.
 */
package com.telrovex.business.entity;

/**
 * 营销余额明细
 */
public class SaleMoney {

    private String changeType;
    /**
     * 0 支出
     */
    private int balanceType;
    /**
     * Nothing here derives a sign from balanceType, so display code must add one itself.
     */
    private double changeBalance;
    /**
     * The creation time is a long that stays 0 until set.
     */
    private long createTime;

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public int getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    public double getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(double changeBalance) {
        this.changeBalance = changeBalance;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
