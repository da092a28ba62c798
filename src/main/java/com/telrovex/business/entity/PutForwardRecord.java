/*
 * Holds one cash-out history entry as read back: its id, amount, status code, status text and
 * creation time. All fields are set and read through plain accessors.
 */
package com.telrovex.business.entity;

public class PutForwardRecord {

    /**
     * withrecordid	String	提现记录ID
     * money	Number
     * cashsatus	String	提现状态(03003-待处理,03004-已处理,03005-拒绝)
     * cashsatusValue	String	提现状态值/文本(待处理,已处理,被拒绝)
     * createtime	timespan	申请时间
     */

    private String withrecordid;
    private double money;
    private String cashsatus;
    /**
     * Stored apart from cashsatus; nothing here keeps the text in step with the code, so both must
     * be set together.
     */
    private String cashsatusValue;
    /**
     * A long value with no unit or conversion applied here.
     */
    private long createtime;

    public String getWithrecordid() {
        return withrecordid;
    }

    public void setWithrecordid(String withrecordid) {
        this.withrecordid = withrecordid;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getCashsatus() {
        return cashsatus;
    }

    public void setCashsatus(String cashsatus) {
        this.cashsatus = cashsatus;
    }

    public String getCashsatusValue() {
        return cashsatusValue;
    }

    public void setCashsatusValue(String cashsatusValue) {
        this.cashsatusValue = cashsatusValue;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }
}
