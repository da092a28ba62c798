/*
 * Plain data for one selling item with its name, image reference, sales amount and sales count;
 * unset numbers stay 0 and unset strings stay null.
 */
package com.telrovex.business.entity;

/**
 * 商圈热销商品
 */
public class BusinessGoodsbuyRecordCircle {

    private String goodsName;
    private String goodsImage;
    /**
     * A double amount, so any rounding for display is left to the reader.
     */
    private double salesMoney;
    private int salesCount;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public double getSalesMoney() {
        return salesMoney;
    }

    public void setSalesMoney(double salesMoney) {
        this.salesMoney = salesMoney;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }
}
