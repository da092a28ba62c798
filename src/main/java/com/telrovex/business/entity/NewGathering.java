/*
 * Holds collection summary totals as one row of a multi-type list: payment and collection money as
 * doubles, a collection count, and two String fields. Its item type is whatever the public
 * itemType field holds, 0 by default, so callers set it directly or through setItemType before the
 * adapter reads it.
 */
package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewGathering implements MultiItemEntity {

    private String payInfoList;

    private double payTotalMoney;
    /*总的金额收款*/
    private double collectionTotalMoney;
    /*总的次数收款*/
    private int collectionTotalCount;
    /*items的类型 ， 头或者标签*/
    public int itemType;
    /**
     * seachYearMoney is a String rather than a double like the totals, so any arithmetic on it
     * needs parsing first.
     */
    private String seachYearMoney;


    public String getSeachYearMoney() {
        return seachYearMoney;
    }

    public void setSeachYearMoney(String seachYearMoney) {
        this.seachYearMoney = seachYearMoney;
    }


    public double getPayTotalMoney() {
        return payTotalMoney;
    }

    public void setPayTotalMoney(double payTotalMoney) {
        this.payTotalMoney = payTotalMoney;
    }

    public double getCollectionTotalMoney() {
        return collectionTotalMoney;
    }

    public void setCollectionTotalMoney(double collectionTotalMoney) {
        this.collectionTotalMoney = collectionTotalMoney;
    }

    public int getCollectionTotalCount() {
        return collectionTotalCount;
    }

    public void setCollectionTotalCount(int collectionTotalCount) {
        this.collectionTotalCount = collectionTotalCount;
    }

    public String getPayInfoList() {
        return payInfoList;
    }

    public void setPayInfoList(String payInfoList) {
        this.payInfoList = payInfoList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
