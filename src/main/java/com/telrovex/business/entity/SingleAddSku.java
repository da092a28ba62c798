/*
 * Holds the editable fields of one product variant row: id, choice and layout flags, weight, heat,
 * barcode, name, prices and stock. Every value is stored as given, prices and stock as strings,
 * with no parsing or checks.
 */
package com.telrovex.business.entity;

public class SingleAddSku {

    private long id;
    /**
     * A new object reads 0 here, so under the noted meanings it starts unselected.
     */
    private int isChoose;//0不选中，1，选中
    /**
     * A new object reads 0 here, which per the noted meanings starts expanded.
     */
    private int isOpen;//0,展开，1，隐藏
    /**
     * Starts with a capital letter, so its setter assigns it without this. The parameter differs
     * only in case, so nothing shadows the field.
     */
    private String CommodityWeight;
    private String CommodityHot;
    private String barCode;
    /**
     * Defaults to 0, which the noted meaning treats as the last row's plus sign shown.
     */
    private int isAddShow;//0最后一个加号显示，其他隐藏，1，加号隐藏，其他显示
    private String skuName;
    /**
     * Prices and stock counts are strings, so callers parse them before any arithmetic or
     * comparison, and nothing here rejects text that is not a number.
     */
    private String skuPrice;
    private String eatinPrice;
    private String skuMarketPrice;
    private String nowStock;
    /**
     * Not checked against nowStock; either may be set to any string.
     */
    private String maxStock;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getCommodityWeight() {
        return CommodityWeight;
    }

    public void setCommodityWeight(String commodityWeight) {
        CommodityWeight = commodityWeight;
    }

    public String getCommodityHot() {
        return CommodityHot;
    }

    public void setCommodityHot(String commodityHot) {
        CommodityHot = commodityHot;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public int getIsAddShow() {
        return isAddShow;
    }

    public void setIsAddShow(int isAddShow) {
        this.isAddShow = isAddShow;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public String getEatinPrice() {
        return eatinPrice;
    }

    public void setEatinPrice(String eatinPrice) {
        this.eatinPrice = eatinPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSkuMarketPrice() {
        return skuMarketPrice;
    }

    public void setSkuMarketPrice(String skuMarketPrice) {
        this.skuMarketPrice = skuMarketPrice;
    }

    public String getNowStock() {
        return nowStock;
    }

    public void setNowStock(String nowStock) {
        this.nowStock = nowStock;
    }

    public String getMaxStock() {
        return maxStock;
    }

    public void setMaxStock(String maxStock) {
        this.maxStock = maxStock;
    }
}
