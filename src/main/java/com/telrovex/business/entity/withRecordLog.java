/*
 * Carries one withdrawal record: its id, amount, status code and status text, creation time,
 * account details, fee and fee rate, order number, remarks and a transaction number. It implements
 * Serializable without declaring a serialVersionUID, so the runtime derives one from the class
 * structure. Adding, removing or retyping fields therefore changes that id and stops earlier
 * serialized records from being read back.
 */
package com.telrovex.business.entity;

import java.io.Serializable;

/**
 * 提现记录实体
 */

public class withRecordLog implements Serializable {
    private String withrecordid;//提现记录id
    private double money;//提现金额
    private String cashsatus; //提现项结果
    private String  cashsatusValue;//提现项结果
    /**
     * createtime is a boxed Long, so unlike money it can be null, and unboxing it into a long
     * before a null check throws NullPointerException.
     */
    private Long  createtime ;//创建时间
    private String withUserName;//提现账户CARDNO
    /**
     * The fee is kept as text while poundageRates is a double, and the class never computes one
     * from the other.
     */
    private String  withPoundage;//手续费
    private String withSrc;//提现账户
    private String orderNo;//用户订单
    /**
     * cashRemarks and trxNo are plain strings that stay null until their setters run.
     */
    private String cashRemarks;
    private double poundageRates;//手续费率
    private String trxNo;

    public String getWithPoundage() {
        return withPoundage;
    }

    public double getPoundageRates() {
        return poundageRates;
    }

    public void setPoundageRates(double poundageRates) {
        this.poundageRates = poundageRates;
    }

    public String getTrxNo() {
        return trxNo;
    }

    public void setTrxNo(String trxNo) {
        this.trxNo = trxNo;
    }

    public String getCashRemarks() {
        return cashRemarks;
    }

    public void setCashRemarks(String cashRemarks) {
        this.cashRemarks = cashRemarks;
    }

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

    public Long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public String getWithUserName() {
        return withUserName;
    }

    public void setWithUserName(String withUserName) {
        this.withUserName = withUserName;
    }


    public void setWithPoundage(String withPoundage) {
        this.withPoundage = withPoundage;
    }

    public String getWithSrc() {
        return withSrc;
    }

    public void setWithSrc(String withSrc) {
        this.withSrc = withSrc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
