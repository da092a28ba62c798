/*
 * Holds one product's detail data, filled mainly through a single 21-argument constructor and then
 * read or changed through per-field getters and setters. No no-argument constructor exists, so
 * every instance starts from that constructor. The constructor leaves six fields null
 * (goodsProperty, isNewGoods, isRecomGoods, iscommission, saletime and goodsRule), and only their
 * setters fill them.
 */
package com.telrovex.business.entity;

public class NewGoodsDetail {

    private String goodsProperty;

    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    private String goodsdesc;


    private int commission;
    private String distributionTypes;
    private String goodsDescImgs;
    private String goodsimg;
    private String goodsname;
    private String goodssn;
    private int goodsstock;
    private String isNewGoods;
    private String isRecomGoods;
    private String iscommission;
    private String issale;
    /**
     * marketprice and vipprice are doubles, while commission is an int and can hold whole amounts
     * only.
     */
    private double marketprice;
    private int ordernum;
    /**
     * Two sale-time fields exist: saletime, read by getSaletime, and saleTime, read by
     * getSaleTime. The constructor fills only saleTime, so getSaletime returns null until
     * setSaletime is called.
     */
    private String saletime;
    private int typeid;
    private String userid;
    private double vipprice;
    private String goodsid;
    private int indate;
    private String saleTime;
    /**
     * goodsRule is a String here but an Object in GoodsSortBeanItem, and the constructor leaves it
     * null.
     */
    private String goodsRule;
    /*交付时间*/
    private String deliveryTime;
    private int saleCount;



    /*商品详情*/
    private String goodsDetails;

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    /**
     * Declared after its accessors and filled from the constructor's last argument.
     */
    private String goodsTypeId;

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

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

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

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

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public int getIndate() {
        return indate;
    }

    public void setIndate(int indate) {
        this.indate = indate;
    }

    /**
     * This getter, not getSaletime, returns the sale time passed to the constructor.
     */
    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getGoodsRule() {
        return goodsRule;
    }

    public void setGoodsRule(String goodsRule) {
        this.goodsRule = goodsRule;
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
     * Each parameter is copied onto one field in this order. Several neighbouring parameters share
     * a type (typeid and indate, ordernum and saleCount, goodsimg and goodsname), so swapped
     * arguments compile without complaint; passing typeid 7 in the indate slot, for example,
     * stores 7 as indate.
     */
    public NewGoodsDetail(String goodsdesc, int commission, String distributionTypes, String goodsDescImgs, String goodsimg, String goodsname, String goodssn, int goodsstock, String issale, double marketprice, String userid, double vipprice, String goodsId, int typeid, int indate, String saleTime, int ordernum, int saleCount, String deliveryTime, String goodsDetails, String goodsTypeId) {
        this.goodsdesc = goodsdesc;
        this.commission = commission;
        this.distributionTypes = distributionTypes;
        this.goodsDescImgs = goodsDescImgs;
        this.goodsimg = goodsimg;
        this.goodsname = goodsname;
        this.goodssn = goodssn;
        this.goodsstock = goodsstock;
        this.issale = issale;
        this.marketprice = marketprice;
        this.userid = userid;
        this.vipprice = vipprice;
        // The parameter goodsId is stored in the lowercase goodsid field, which getGoodsid reads.
        this.goodsid = goodsId;
        this.typeid = typeid;
        this.indate = indate;
        this.saleTime = saleTime;
        this.ordernum = ordernum;
        this.saleCount = saleCount;
        this.deliveryTime = deliveryTime;
        this.goodsDetails = goodsDetails;
        this.goodsTypeId = goodsTypeId;
    }
}
