/*
 * Holds one product's details as a plain mutable object: its text, images, stock, prices, sale
 * state, category and delivery fields, plus the SKU lists to add or update and the SKU ids to
 * remove. Six constructors each fill a different fixed subset of fields. Any field the chosen
 * constructor skips keeps its Java default (null, 0 or 0.0) until a setter is called. Packing
 * cost, the new and recommended flags, the property text, the label, the SKU lists and the
 * lowercase saletime are never set by any constructor and are reachable only through setters. No
 * method validates, copies or derives a value; each getter returns the stored field as is.
 */
package com.telrovex.business.entity;

import java.util.ArrayList;

/**
* Desc: 商品详情实体类
*/
public class GoodsDetail {

    /**
     * Kept as an int while the prices are doubles, so a decimal commission must be turned into a
     * whole number before it reaches this object.
     */
    private int commission;
    private String distributionTypes;
    private String goodsDescImgs;
    private String goodsimg;
    private String goodsdesc;
    private String goodsname;
    private String goodssn;
    private int goodsstock;

    /**
     * 打包费用
     */
    private double packingAmount;

    /**
     * No constructor assigns packingAmount, so it reads 0.0 until setPackingAmount is called.
     */
    public double getPackingAmount() {
        return packingAmount;
    }

    public void setPackingAmount(double packingAmount) {
        this.packingAmount = packingAmount;
    }

    /**
     * Both flags are plain strings that no constructor assigns, so they start as null and change
     * only through their setters.
     */
    private String isNewGoods;
    private String isRecomGoods;

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list are
     * seen through this object too; it is null until setGoodsSkuUpdDTOS runs.
     */
    public ArrayList<UpDataSku> getGoodsSkuUpdDTOS() {
        return goodsSkuUpdDTOS;
    }

    public void setGoodsSkuUpdDTOS(ArrayList<UpDataSku> goodsSkuUpdDTOS) {
        this.goodsSkuUpdDTOS = goodsSkuUpdDTOS;
    }

    /**
     * The removed ids are held as one string rather than a list; nothing in this class splits or
     * parses it.
     */
    public String getRemoveSkuIds() {
        return removeSkuIds;
    }

    public void setRemoveSkuIds(String removeSkuIds) {
        this.removeSkuIds = removeSkuIds;
    }

    /**
     *   新增的sku
     */
    private ArrayList<UpDataSku> goodsSkuAddDTOS;

    /**
     * 由于修改产品去掉的sku idS
     */
    private String removeSkuIds;
    /**
     *   修改
     */
    private ArrayList<UpDataSku> goodsSkuUpdDTOS;

    /**
     * Like the update list, this is the same reference that was passed to the setter, and it is
     * null until setGoodsSkuAddDTOS is called.
     */
    public ArrayList<UpDataSku> getGoodsSkuAddDTOS() {
        return goodsSkuAddDTOS;
    }

    public void setGoodsSkuAddDTOS(ArrayList<UpDataSku> goodsSkuAddDTOS) {
        this.goodsSkuAddDTOS = goodsSkuAddDTOS;
    }

    /**
     * Returned unparsed; the comma-separated layout described on the field is neither checked nor
     * split here.
     */
    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    /**
     * 属性  "(多个属性以逗号隔开)\r\n" + "品牌 : 属性值:属性值 ,<br>\r\n"
     *                     "净含量 :  属性值 ,<br>\r\n"
     *                     "产品名称 :属性值:属性值:属性值 ,<br>\r\n"
     */
    private String goodsProperty;

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    /**
     * goodsTypeId is a String, while typeid is a separate int field; constructors without a
     * goodsTypeId parameter leave this one null.
     */
    private String goodsTypeId;
    /**
     * Only the two constructors that take a goodsRule parameter set this field; the other four
     * leave it null.
     */
    private String goodsRule;

    public String getGoodsRule() {
        return goodsRule;
    }

    public void setGoodsRule(String goodsRule) {
        this.goodsRule = goodsRule;
    }

    /**
     * Leaves indate, saleTime, goodsRule and goodsid at 0 or null. This constructor and the
     * goodsid variant below are the only ones that set isForHere. Arguments are positional, and
     * neighbours such as goodsImg, goodsName and goodsSn are all Strings, so swapped arguments
     * compile silently.
     */
    public GoodsDetail(String goodsdesc, int commission, String distributionTypes, String goodsDescImgs, String goodsImg, String goodsName, String goodsSn, int goodsStock,
                        String isSale, double marketPrice, String userId, double vipPrice, int typeId, int ordernum, int saleCount
            , String deliveryTime, String goodsDetails, String goodsTypeId, int isForHere) {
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
        this.ordernum=ordernum;
        this.saleCount=saleCount;
        this.deliveryTime=deliveryTime;
        this.goodsDetails=goodsDetails;
        this.goodsTypeId=goodsTypeId;
        this.isForHere = isForHere;

    }

    /**
     * indate is filled by the four constructors that take it; the two that take isForHere leave it
     * at 0.
     */
    public int getIndate() {
        return indate;
    }

    public void setIndate(int indate) {
        this.indate = indate;
    }

    /**
     * saleTime (capital T) is the field the constructors write; the lowercase saletime behind
     * getSaletime is a separate field that only setSaletime fills.
     */
    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    /**
     * Sets indate, saleTime and goodsRule, and leaves goodsTypeId, goodsid and isForHere at null
     * or 0. It has the same parameter count as the next constructor; the compiler tells the two
     * apart because the 16th parameter is a String here (goodsRule) and an int there (ordernum).
     */
    public GoodsDetail(String goodsdesc, int commission, String distributionTypes, String goodsDescImgs, String goodsImg, String goodsName, String goodsSn, int goodsStock, String isSale, double marketPrice, String userId, double vipPrice, int typeId, int indate, String saleTime, String goodsRule, int ordernum, int saleCount
            , String deliveryTime, String goodsDetails) {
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
        this.goodsRule = goodsRule;
        this.ordernum=ordernum;
        this.saleCount=saleCount;
        this.deliveryTime=deliveryTime;
        this.goodsDetails=goodsDetails;

    }

    /**
     * Takes goodsTypeId instead of goodsRule, so goodsRule stays null while goodsTypeId is filled;
     * goodsid and isForHere stay null and 0.
     */
    public GoodsDetail(String goodsdesc, int commission, String distributionTypes, String goodsDescImgs, String goodsimg, String goodsname, String goodssn, int goodsstock, String issale, double marketprice, String userid, double vipprice, int typeid, int indate, String saleTime, int ordernum, int saleCount
            , String deliveryTime, String goodsDetails, String goodsTypeId) {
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
        this.typeid = typeid;
        this.indate = indate;
        this.saleTime = saleTime;
        this.ordernum=ordernum;
        this.saleCount=saleCount;
        this.deliveryTime=deliveryTime;
        this.goodsDetails=goodsDetails;
        this.goodsTypeId=goodsTypeId;
    }

    /**
     * The first constructor's argument list with goodsid inserted after vipprice; indate, saleTime
     * and goodsRule stay 0 or null.
     */
    public GoodsDetail(String goodsdesc, int commission, String distributionTypes, String goodsDescImgs, String goodsimg, String goodsname, String goodssn, int goodsstock, String issale, double marketprice, String userid, double vipprice, String goodsid, int typeid, int ordernum, int saleCount
            , String deliveryTime, String goodsDetails, String goodsTypeId, int isForHere) {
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
        this.goodsid = goodsid;
        this.typeid = typeid;
        this.ordernum=ordernum;
        this.saleCount=saleCount;
        this.deliveryTime=deliveryTime;
        this.goodsDetails=goodsDetails;
        this.goodsTypeId=goodsTypeId;
        this.isForHere = isForHere;
    }

    /**
     * Sets goodsid, indate, saleTime and goodsTypeId; goodsRule stays null and isForHere stays 0.
     */
    public GoodsDetail(String goodsdesc, int commission, String distributionTypes, String goodsDescImgs, String goodsimg, String goodsname, String goodssn, int goodsstock, String issale, double marketprice, String userid, double vipprice, String goodsid, int typeid, int indate, String saleTime, int ordernum, int saleCount
            , String deliveryTime, String goodsDetails, String goodsTypeId) {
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
        this.goodsid = goodsid;
        this.typeid = typeid;
        this.indate = indate;
        this.saleTime = saleTime;
        this.ordernum=ordernum;
        this.saleCount=saleCount;
        this.deliveryTime=deliveryTime;
        this.goodsDetails=goodsDetails;
        this.goodsTypeId=goodsTypeId;

    }

    /**
     * Sets goodsid, indate, saleTime and goodsRule; goodsTypeId stays null and isForHere stays 0.
     * It differs from the previous constructor by taking a String goodsRule at position 17, where
     * that one takes the int ordernum.
     */
    public GoodsDetail(String goodsdesc, int commission, String distributionTypes, String goodsDescImgs, String goodsimg, String goodsname, String goodssn, int goodsstock, String issale, double marketprice, String userid, double vipprice, String goodsid, int typeid, int indate, String saleTime, String goodsRule, int ordernum, int saleCount
            , String deliveryTime, String goodsDetails) {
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
        this.goodsid = goodsid;
        this.typeid = typeid;
        this.indate = indate;
        this.saleTime = saleTime;
        this.goodsRule = goodsRule;
        this.ordernum=ordernum;
        this.saleCount=saleCount;
        this.deliveryTime=deliveryTime;
        this.goodsDetails=goodsDetails;

    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
    * 配送时间
    */
    private String deliveryTime;

    /**
     * Every constructor sets saleCount from its argument; after that only setSaleCount changes it,
     * and this class counts nothing itself.
     */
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
     * Only the three constructors with a goodsid parameter set it; the others leave it null until
     * setGoodsid is called.
     */
    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    /**
     * 商品id
     */
    private String goodsid;


    /**
     * Both prices are doubles and carry binary rounding (0.1 + 0.2 is not exactly 0.3). Every
     * constructor sets issale, typeid and userid.
     */
    private double marketprice,vipprice;
    private String issale;
    private int typeid;
    private String userid;
    private int indate;
    private String saleTime;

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
     * Reads the lowercase saletime, not the saleTime that the constructors fill.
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

    /**
     * goodsDetails is a string separate from goodsdesc and goodsDescImgs, and every constructor
     * sets all three.
     */
    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    private String goodsDetails;


    /**
     * 是否自提 1是 0否
     */
    private int isForHere;

    /**
     * Stored as a plain int, so values other than 1 and 0 are kept unchanged.
     */
    public int getIsForHere() {
        return isForHere;
    }

    public void setIsForHere(int isForHere) {
        this.isForHere = isForHere;
    }

    /**
     * No constructor sets lable, so it is null until setLable is called.
     */
    private String lable;

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }
}
