/*
 * Holds the bank card details of an edit request as Strings: account number, card photos, holder
 * name, business url, id card and user id, with bank type, bank name and bank id beside them.
 * Construction needs the six core values. bankId comes through the seven-argument constructor or
 * its setter.
 */
package com.telrovex.business.entity;

public class EditBankCard {
    private String accountcard;
    private String bankPhotos;
    /**
     * Neither constructor takes a bank type or bank name, so bankType and bankname get a value
     * only through setBankType and setBankname.
     */
    private String bankType;
    private String bankname;
    private String bankusername;
    private String businessUrl;
    private String idCard;
    private String userid;
    private String bankId;

    /**
     * Leaves bankId, bankType and bankname null, so setBankId must follow if a bank id is needed.
     */
    public EditBankCard(String accountcard, String bankPhotos, String bankusername, String businessUrl, String idCard, String userid) {
        this.accountcard = accountcard;
        this.bankPhotos = bankPhotos;
        this.bankusername = bankusername;
        this.businessUrl = businessUrl;
        this.idCard = idCard;
        this.userid = userid;
    }

    /**
     * Takes the same six values in the same order as the shorter constructor, plus bankId as the
     * last argument; bankId is the only difference in the resulting object.
     */
    public EditBankCard(String accountcard, String bankPhotos, String bankusername, String businessUrl, String idCard, String userid,String bankId) {
        this.accountcard = accountcard;
        this.bankPhotos = bankPhotos;
        this.bankType = bankType;
        this.bankname = bankname;
        this.bankusername = bankusername;
        this.businessUrl = businessUrl;
        this.idCard = idCard;
        this.userid = userid;
        this.bankId = bankId;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAccountcard() {
        return accountcard;
    }

    public void setAccountcard(String accountcard) {
        this.accountcard = accountcard;
    }

    public String getBankPhotos() {
        return bankPhotos;
    }

    public void setBankPhotos(String bankPhotos) {
        this.bankPhotos = bankPhotos;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankusername() {
        return bankusername;
    }

    public void setBankusername(String bankusername) {
        this.bankusername = bankusername;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
