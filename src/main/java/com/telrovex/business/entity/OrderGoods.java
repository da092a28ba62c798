/*
 * Mutable line item of an order: title, image, a property text, a quantity and a unit price.
 */
package com.telrovex.business.entity;

/**
 * 订单里的商品
 */
public class OrderGoods {

    private String goodsTitle;
    private String goodsImage;
    private String goodsPropertyOnly;
    /**
     * Quantity and unit price are kept apart, so the caller computes any line total, for example 3
     * × 12.5 = 37.5.
     */
    private int goodsCount;
    /**
     * The price is a double, so 3 × 0.1 yields 0.30000000000000004; format the product before
     * showing it.
     */
    private double goodsPrice;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsPropertyOnly() {
        return goodsPropertyOnly;
    }

    public void setGoodsPropertyOnly(String goodsPropertyOnly) {
        this.goodsPropertyOnly = goodsPropertyOnly;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}
