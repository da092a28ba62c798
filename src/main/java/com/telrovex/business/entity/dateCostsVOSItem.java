/*
 * Holds one time-slot fee: a start time and an end time, both kept as plain strings, and the
 * amount charged for that slot as a double. It has no logic beyond getters and setters.
 */
package com.telrovex.business.entity;

/**
 * 时段费用
 */
public class dateCostsVOSItem {

    private String startTime;
    private String endTime;
    private double amount;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
