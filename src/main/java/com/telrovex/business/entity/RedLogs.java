/*
 * Mutable row of a red-envelope log: the other party's name and user id, a change type and number,
 * the order amount, a direction code, the changed amount and a log-state code. Each field has a
 * plain getter and setter, and no value is derived from another.
 */
package com.telrovex.business.entity;

/**
 * 红包记录
 */
public class RedLogs {

    private String realName;
    /**
     * The user id is a String, so it must be compared with equals.
     */
    private String passiveUserId;
    /**
     * Change type and change number are free-form strings; this class defines no fixed set of
     * values for them.
     */
    private String changeType;
    private String changeNo;
    /**
     * The order amount and the changed amount are independent, so a row can show a change that
     * differs from the order total.
     */
    private double orderMoney;
    /**
     * 0 支出，其他为收入
     */
    private int balanceType;
    /**
     * Stored as received: nothing here applies a sign from balanceType, so display code must add +
     * or - itself.
     */
    private double changeBalance;
    /**
     * 1 已入池
     */
    private int logType;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPassiveUserId() {
        return passiveUserId;
    }

    public void setPassiveUserId(String passiveUserId) {
        this.passiveUserId = passiveUserId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getChangeNo() {
        return changeNo;
    }

    public void setChangeNo(String changeNo) {
        this.changeNo = changeNo;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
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

    public int getLogType() {
        return logType;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }
}
