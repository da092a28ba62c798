package com.telrovex.business.entity;

/**
 * 余额明细
 */
public class Balance {

    private String changeNo;

    public String getChangeNo() {
        return changeNo;
    }

    public void setChangeNo(String changeNo) {
        this.changeNo = changeNo;
    }
}
