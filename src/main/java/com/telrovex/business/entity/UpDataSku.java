/*
 * Mutable SKU payload for a product submission: id, name and code, a spec-type code, three prices,
 * current and maximum stock, an auto-fill code, a weight and an energy value. Only forHerePrice is
 * a boxed Double, so it alone can stay null and be told apart from 0.0. Every other numeric field
 * is primitive and defaults to 0.
 */
package com.telrovex.business.entity;

/**
 * 发布/修改商品时提交的一个sku
 */
public class UpDataSku {

    /**
     * The id is a primitive long that is 0 until set, so an unset id cannot be told apart from a
     * real id of 0.
     */
    private long id;
    private String skuName;
    private String skuCode;
    /**
     * 0 单规格
     */
    private int skuType;
    private double price;
    private double vipPrice;
    /**
     * 堂食价，只有自营商品填写，未填时为null
     */
    private Double forHerePrice;
    private int stock;
    /**
     * Maximum stock is independent of stock, and nothing here keeps stock at or below it, so stock
     * 50 with maxStock 20 is accepted.
     */
    private int maxStock;
    /**
     * 是否自动补满库存
     */
    private int autoFill;
    /**
     * Weight and energy are ints, so fractional values such as 2.5 cannot be stored.
     */
    private int skuWeight;
    private int skuEnergy;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public int getSkuType() {
        return skuType;
    }

    public void setSkuType(int skuType) {
        this.skuType = skuType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    /**
     * Returns the boxed value, so assigning it to a primitive double while it is null throws
     * NullPointerException.
     */
    public Double getForHerePrice() {
        return forHerePrice;
    }

    public void setForHerePrice(Double forHerePrice) {
        this.forHerePrice = forHerePrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getMaxStock() {
        return maxStock;
    }

    public void setMaxStock(int maxStock) {
        this.maxStock = maxStock;
    }

    public int getAutoFill() {
        return autoFill;
    }

    public void setAutoFill(int autoFill) {
        this.autoFill = autoFill;
    }

    public int getSkuWeight() {
        return skuWeight;
    }

    public void setSkuWeight(int skuWeight) {
        this.skuWeight = skuWeight;
    }

    public int getSkuEnergy() {
        return skuEnergy;
    }

    public void setSkuEnergy(int skuEnergy) {
        this.skuEnergy = skuEnergy;
    }
}
