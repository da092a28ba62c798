package com.telrovex.business.entity;

/**
 * 银行卡
 */
public class BankCardInfo {

    private String bankid;

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }
}
