/*
 * Carries the settings of a goods activity for a store: ids, a start and end time, prices,
 * discount fields, an order number and stock. Every field is a String, including prices, stock and
 * times, so callers must parse and validate them. The class itself stores whatever text it is
 * given.
 */
package com.telrovex.business.entity;

/**
 * 商品活动配置
 */

public class UpGoodsActivityConfiguration {

    private String id;
    private String startTime;
    private String endTime;
    /**
     * marketPrice and vipPrice are text, so comparing them as strings orders them character by
     * character; for example "9" sorts after "10". Parse them before any numeric comparison.
     */
    private String marketPrice;
    /**
     * activityIds and goodsIds each hold all their ids in one string; the class neither splits nor
     * counts them.
     */
    private String activityIds;
    private String vipPrice;
    private String goodsIds;
    private String storeId;
    private String activityType;
    private String discountType;
    private String orderNumber;
    /**
     * goodsStock is text too, so an empty or non-numeric value is accepted here and only fails
     * where it is parsed.
     */
    private String goodsStock;
    private String discount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
