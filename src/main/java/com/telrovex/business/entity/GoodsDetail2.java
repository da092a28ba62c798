/*
 * Holds a narrower set of product fields than the larger detail object: it has no packing cost,
 * SKU lists, property text, pickup flag or label. Its single constructor fills twenty fields in
 * the same order as the GoodsDetail constructor that takes indate, saleTime and goodsTypeId, so
 * one argument list fits both. Fields the constructor skips (goodsid, goodsRule, the new and
 * recommended flags, iscommission and the lowercase saletime) start as null and change only
 * through setters. Getters return stored fields unchanged.
 */
package com.telrovex.business.entity;

public class GoodsDetail2 {
    /**
     * An int, like in the larger class, so any decimal commission must become a whole number
     * before construction.
     */
    private int commission;
    private String distributionTypes;
    private String goodsDescImgs;
    private String goodsimg;
    private String goodsdesc;
    private String goodsname;
    private String goodssn;
    private int goodsstock;

    private String isNewGoods;


    private String isRecomGoods;
    /**
     * Unlike the larger class, no constructor here takes goodsRule; it stays null until
     * setGoodsRule is called.
     */
    private String goodsRule;

    public String getGoodsRule() {
        return goodsRule;
    }

    public void setGoodsRule(String goodsRule) {
        this.goodsRule = goodsRule;
    }

    /**
     * Arguments are positional. goodsImg, goodsName and goodsSn are adjacent Strings, and so are
     * deliveryTime, goodsDetails and goodsTypeId, so swapped arguments compile without error.
     */
    public GoodsDetail2(String goodsdesc, int commission, String distributionTypes, String goodsDescImgs, String goodsImg, String goodsName, String goodsSn, int goodsStock, String isSale, double marketPrice, String userId, double vipPrice, int typeId, int indate, String saleTime, int ordernum, int saleCount
            , String deliveryTime,String goodsDetails,String goodsTypeId) {
        this.goodsdesc = goodsdesc;
        this.commission = commission;
        this.distributionTypes = distributionTypes;
        this.goodsDescImgs = goodsDescImgs;
        this.goodsimg = goodsImg;
        this.goodsname = goodsName;
        this.goodssn = goodsSn;
        this.goodsstock = goodsStock;
        this.issale = isSale;
        this.marketprice = marketPrice;
        this.userid = userId;
        this.vipprice = vipPrice;
        this.typeid = typeId;
        this.indate = indate;
        this.saleTime = saleTime;
        this.ordernum=ordernum;
        this.saleCount=saleCount;
        this.deliveryTime=deliveryTime;
        this.goodsDetails=goodsDetails;
        this.goodsTypeId=goodsTypeId;
    }

    public int getIndate() {
        return indate;
    }

    public void setIndate(int indate) {
        this.indate = indate;
    }

    /**
     * saleTime, which the constructor fills, is a separate field from the lowercase saletime
     * behind getSaletime.
     */
    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }


    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    /**
     * 商家实际销售量
     */
    private int saleCount;


    /**
     * The constructor does not take goodsid, so it is null until setGoodsid is called.
     */
    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    private String goodsid;


    private String deliveryTime;
    /**
     * Both prices are doubles and carry binary floating-point rounding.
     */
    private double marketprice,vipprice;
    private String issale;
    private int typeid,indate;
    private String userid,saleTime;

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getDistributionTypes() {
        return distributionTypes;
    }

    public void setDistributionTypes(String distributionTypes) {
        this.distributionTypes = distributionTypes;
    }

    public String getGoodsDescImgs() {
        return goodsDescImgs;
    }

    public void setGoodsDescImgs(String goodsDescImgs) {
        this.goodsDescImgs = goodsDescImgs;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getGoodsdesc() {
        return goodsdesc;
    }

    public void setGoodsdesc(String goodsdesc) {
        this.goodsdesc = goodsdesc;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public void setGoodssn(String goodssn) {
        this.goodssn = goodssn;
    }

    public int getGoodsstock() {
        return goodsstock;
    }

    public void setGoodsstock(int goodsstock) {
        this.goodsstock = goodsstock;
    }

    public String getIsNewGoods() {
        return isNewGoods;
    }

    public void setIsNewGoods(String isNewGoods) {
        this.isNewGoods = isNewGoods;
    }

    public String getIsRecomGoods() {
        return isRecomGoods;
    }

    public void setIsRecomGoods(String isRecomGoods) {
        this.isRecomGoods = isRecomGoods;
    }

    /**
     * No constructor sets iscommission, so it stays null until setIscommission is called.
     */
    public String getIscommission() {
        return iscommission;
    }

    public void setIscommission(String iscommission) {
        this.iscommission = iscommission;
    }

    public String getIssale() {
        return issale;
    }

    public void setIssale(String issale) {
        this.issale = issale;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    /**
     * Reads the lowercase saletime, which only setSaletime fills, not the constructor's saleTime.
     */
    public String getSaletime() {
        return saletime;
    }

    public void setSaletime(String saletime) {
        this.saletime = saletime;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    private String iscommission;
    private String saletime;

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    private int ordernum;

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    /**
     * The constructor writes both goodsDetails and goodsTypeId, which are declared together here.
     */
    private String goodsDetails,goodsTypeId;
}
