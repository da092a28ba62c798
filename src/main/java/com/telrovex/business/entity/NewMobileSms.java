/*
 * Holds a phone number and code type for an SMS request. The no-argument constructor leaves both
 * null until their setters run, while the two-argument constructor fills both.
 */
package com.telrovex.business.entity;

public class NewMobileSms {
    public NewMobileSms() {

    }

    public NewMobileSms(String iphone, String codeType) {
        this.iphone = iphone;
        this.codeType = codeType;
    }

    private String iphone;
    private String codeType;



    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }
}
