/*
 * Holds the values for one cash-out request: account type, amount, password, user and bank card,
 * with an optional remark. The constructor fills the required five fields and setters let callers
 * change any of them afterwards.
 */
package com.telrovex.business.entity;

public class PutForward {
    private String acctype;
    private String cashremarks;
    /**
     * This field has no getter or setter in this class, so it always keeps its default 0.
     */
    private int withSrc;
    private double money;
    /**
     * Kept as the plain string passed in; this class neither hashes nor checks it.
     */
    private String withPassWord;
    private String withuserid;
    private String withBankId;

    /**
     * Leaves cashremarks null until setCashremarks is called.
     */
    public PutForward(String acctype, double money, String withPassWord, String withuserid, String withBankId) {
        this.acctype = acctype;
        this.money = money;
        this.withPassWord = withPassWord;
        this.withuserid = withuserid;
        this.withBankId = withBankId;
    }

    public String getWithBankId() {
        return withBankId;
    }

    public void setWithBankId(String withBankId) {
        this.withBankId = withBankId;
    }

    public String getAcctype() {
        return acctype;
    }

    public void setAcctype(String acctype) {
        this.acctype = acctype;
    }

    public String getCashremarks() {
        return cashremarks;
    }

    public void setCashremarks(String cashremarks) {
        this.cashremarks = cashremarks;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getWithPassWord() {
        return withPassWord;
    }

    public void setWithPassWord(String withPassWord) {
        this.withPassWord = withPassWord;
    }

    public String getWithuserid() {
        return withuserid;
    }

    public void setWithuserid(String withuserid) {
        this.withuserid = withuserid;
    }
}
