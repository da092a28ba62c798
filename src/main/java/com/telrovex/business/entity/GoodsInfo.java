/*
 * Holds one product's data as private fields, each reached only through its own getter and setter,
 * with no logic that ties one field to another. It extends the BaseRecyclerViewAdapterHelper
 * expandable item and implements its multi-item interface, so that adapter library can place it in
 * a list. The two overrides at the end both return a fixed 0, so every instance reports the same
 * item type and level whatever its fields hold.
 */
package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodsInfo extends AbstractExpandableItem implements MultiItemEntity {

    private String userid;
    private String goodssn;
    private String goodsflag;
    private String goodsstatus;
    private int clickcount;
    /**
     * marketprice and vipprice are doubles, so they carry binary floating-point rounding, while
     * commission and integralPrice are ints and hold whole numbers only; mixing them in arithmetic
     * yields a double.
     */
    private double marketprice;
    private int goodsstock;
    /**
     * Identifiers are of mixed types: goodsid, userid and goodsTypeId are Strings compared with
     * equals, while typeid and activityId are ints compared with ==.
     */
    private int typeid;
    private String goodsimg;
    private String goodsdesc;
    private String goodsname;
    private String goodsDescImgs;
    private String iscommission;
    private int commission;
    /**
     * createtime, saletime and activityEndTime are longs that read 0 until a setter assigns them.
     */
    private long createtime;
    private long saletime;
    private String goodsid;
    private String issale;
    private double vipprice;
    private int ordernum;
    private int salecount;
    /**
     * selector is the only boolean field and starts false for every new instance.
     */
    private boolean selector;

    /*活动的标签*/
    private String lable;
    /*活动商品是否已售空*/
    private int sellOut;
    /*商品的积分价格*/
    private int integralPrice;
    /*商品所属分类的Id*/
    private String goodsTypeId;
    /*是否加入推荐*/
    private String isRecommend;
    /*商品所属分类的名字*/
    private String goodsTypeName;
    /**
     * goodsflag, goodsstatus, issale and iscommission each sit beside a matching *Value String,
     * and no code here links the two, so setting one leaves its partner unchanged.
     */
    private String issaleValue;
    private String goodsstatusValue;
    private String goodsflagValue;
    private String iscommissionValue;
    /**
     * isWarehouse, like sellOut and activityType, is an int that reads 0 until its setter runs.
     */
    private int isWarehouse;

    /*活动类型*/
    private int activityType;
    /*活动结束时间*/
    private long activityEndTime;
    /*活动Id*/
    private int activityId;


    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /**
     * activityLable is a field separate from lable, so setLable does not change what
     * getActivityLable returns, and the reverse holds too.
     */
    public String getActivityLable() {
        return activityLable;
    }

    public void setActivityLable(String activityLable) {
        this.activityLable = activityLable;
    }

    /**
     * Declared after its accessors; field position has no effect on them, and it starts null like
     * the other String fields.
     */
    private String activityLable;

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getSellOut() {
        return sellOut;
    }

    public void setSellOut(int sellOut) {
        this.sellOut = sellOut;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getGoodsdesc() {
        return goodsdesc;
    }

    public void setGoodsdesc(String goodsdesc) {
        this.goodsdesc = goodsdesc;
    }

    public String getIssaleValue() {
        return issaleValue;
    }

    public void setIssaleValue(String issaleValue) {
        this.issaleValue = issaleValue;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getGoodsstatus() {
        return goodsstatus;
    }

    public void setGoodsstatus(String goodsstatus) {
        this.goodsstatus = goodsstatus;
    }

    public String getGoodsflagValue() {
        return goodsflagValue;
    }

    public void setGoodsflagValue(String goodsflagValue) {
        this.goodsflagValue = goodsflagValue;
    }

    public String getGoodsDescImgs() {
        return goodsDescImgs;
    }

    public void setGoodsDescImgs(String goodsDescImgs) {
        this.goodsDescImgs = goodsDescImgs;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public void setGoodssn(String goodssn) {
        this.goodssn = goodssn;
    }

    public String getIscommission() {
        return iscommission;
    }

    public void setIscommission(String iscommission) {
        this.iscommission = iscommission;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getClickcount() {
        return clickcount;
    }

    public void setClickcount(int clickcount) {
        this.clickcount = clickcount;
    }

    public String getGoodsflag() {
        return goodsflag;
    }

    public void setGoodsflag(String goodsflag) {
        this.goodsflag = goodsflag;
    }

    public int getGoodsstock() {
        return goodsstock;
    }

    public void setGoodsstock(int goodsstock) {
        this.goodsstock = goodsstock;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getIscommissionValue() {
        return iscommissionValue;
    }

    public void setIscommissionValue(String iscommissionValue) {
        this.iscommissionValue = iscommissionValue;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getGoodsstatusValue() {
        return goodsstatusValue;
    }

    public void setGoodsstatusValue(String goodsstatusValue) {
        this.goodsstatusValue = goodsstatusValue;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    public long getSaletime() {
        return saletime;
    }

    public void setSaletime(long saletime) {
        this.saletime = saletime;
    }

    public String getIssale() {
        return issale;
    }

    public void setIssale(String issale) {
        this.issale = issale;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public int getIsWarehouse() {
        return isWarehouse;
    }

    public void setIsWarehouse(int isWarehouse) {
        this.isWarehouse = isWarehouse;
    }


    /**
     * Returns 0 whatever activityType or any other field holds, so an adapter that picks layouts
     * by item type treats every GoodsInfo row alike.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Fixed level required by the expandable base class; no instance can report a depth other than
     * 0.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
