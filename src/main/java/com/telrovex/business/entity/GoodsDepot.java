/*
 * Mutable, Serializable bean for one product: text and identity fields, image references, a
 * category id and name, int codes for product kind and warehouse state, two prices, stock, sales
 * and an ordering number. Because it is Serializable and every field is a String, int or double, a
 * whole instance can be put into a Bundle or Intent extra with putSerializable. Nothing validates
 * values. Each setter stores whatever it receives, and the getters return it unchanged with no
 * derived results.
 */
package com.telrovex.business.entity;

import java.io.Serializable;

/**
 * 商品库的一件商品
 */
public class GoodsDepot implements Serializable {

    /**
     * The identifier is kept as a String, so comparisons must use equals rather than ==.
     */
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private String goodsSn;
    private String goodsDesc;
    /**
     * 逗号分隔的图片名
     */
    private String goodsDescImgs;
    /**
     * 图文详情（富文本）
     */
    private String goodsDetails;
    /**
     * The thumbnail reference is stored separately from goodsImg, and neither value is derived
     * from the other.
     */
    private String goodsThums;
    /**
     * The category id and display name are independent fields, so setting one never updates the
     * other.
     */
    private String goodsTypeId;
    private String goodsTypeName;
    /**
     * 商品类型：0 自营商品，3 兑换商品，4 拉新商品
     */
    private int typeId;
    /**
     * 1 已在店铺库房（编辑），0 新上架
     */
    private int isWarehouse;
    /**
     * Prices are binary doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round or
     * format before display or comparison.
     */
    private double vipPrice;
    private double marketPrice;
    /**
     * Stock and sales count are plain ints that default to 0 until set, and nothing here rejects
     * negative values.
     */
    private int goodsStock;
    private int saleCount;
    /**
     * The ordering number is only stored; this class never sorts by it.
     */
    private int ordernum;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsDescImgs() {
        return goodsDescImgs;
    }

    public void setGoodsDescImgs(String goodsDescImgs) {
        this.goodsDescImgs = goodsDescImgs;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public String getGoodsThums() {
        return goodsThums;
    }

    public void setGoodsThums(String goodsThums) {
        this.goodsThums = goodsThums;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    /**
     * Not the same as getGoodsTypeId: this returns the int kind code, while that one returns the
     * category id string.
     */
    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Returns the raw int rather than a boolean, so callers compare it against the codes listed on
     * the field; 0 is also the value before any setter runs.
     */
    public int getIsWarehouse() {
        return isWarehouse;
    }

    public void setIsWarehouse(int isWarehouse) {
        this.isWarehouse = isWarehouse;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }
}
