/*
 * Plain data for one bank card; BankCardAdapter shows the bank name, the type and a masked
 * accountcard.
 */
package com.telrovex.business.entity;

/**
 * 银行卡
 */
public class BankCardInfo {

    /**
     * Identifier not used by the list row itself.
     */
    private String bankid;
    /**
     * 开户行
     */
    private String bankname;
    /**
     * 卡类型，如储蓄卡
     */
    private String bankType;
    /**
     * The full card number; only its last four characters are displayed, and null is shown as no
     * digits.
     */
    private String accountcard;

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getAccountcard() {
        return accountcard;
    }

    public void setAccountcard(String accountcard) {
        this.accountcard = accountcard;
    }
}
