/*
 * Holds one product entry with pricing, stock, sales, dine-in and activity data as private fields
 * behind getters and setters, with no inheritance or logic between fields. Several fields are
 * typed Object (price, goodsDetailsImgs, goodsRule, customerGroup, orderNumber, activityStartTime,
 * activityEndTime, lable and activityId), so getters hand back whatever was stored and callers
 * must check the runtime type before casting. Fields are declared both at the top and between
 * accessor pairs; their position has no effect on behaviour.
 */
package com.telrovex.business.entity;

public class GoodsSortBeanItem {

    private String goodsid;
    private String goodsname;
    private String goodssn;
    /**
     * deliverMoney, commission, packingAmount and forHerePrice are ints while marketprice and
     * vipprice are doubles, so adding, for example, an int 2 to a double 9.9 is computed as a
     * double.
     */
    private int deliverMoney;
    private String goodsDesc;
    private String goodsimg;
    /**
     * goodsDetailsImgs is an Object here, unlike the String goodsDescImgs in GoodsInfo, so a value
     * moved between the two classes needs a type check or conversion.
     */
    private Object goodsDetailsImgs;
    private double marketprice;
    private double vipprice;
    private int commission;
    private int goodsstock;
    private int indate;
    private int typeId;
    private String goodsStatus;
    private String isCommission;
    private String goodsProperty;
    private String isSale;
    private String goodsTypeId;
    private String goodsTypeName;
    private String isRecommend;
    /*商品的销量*/
    private int salecount;
    /**
     * getPrice returns the stored Object as is; a null or unexpected type only shows up when a
     * caller casts or unboxes it.
     */
    private Object price;
    private int packingAmount;
    private int sellOut;
    /**
     * isChoose, number and count are ints that read 0 on a new instance and change only through
     * their setters.
     */
    private int isChoose;
    private int number;
    private int count;


    private int activityType;
    private Object customerGroup;
    private Object orderNumber;
    private Object activityStartTime;
    /**
     * activityStartTime and activityEndTime are Objects here, whereas GoodsInfo keeps
     * activityEndTime as a long, so copying between the classes needs an explicit conversion.
     */
    private Object activityEndTime;
    /*是否开启堂吃*/
    private int isForHere;
    /*堂吃打包费*/
    private int forHerePrice;

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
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

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public String getIsCommission() {
        return isCommission;
    }

    public void setIsCommission(String isCommission) {
        this.isCommission = isCommission;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getGoodsstock() {
        return goodsstock;
    }

    public void setGoodsstock(int goodsstock) {
        this.goodsstock = goodsstock;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public int getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(int deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    public int getIndate() {
        return indate;
    }

    public void setIndate(int indate) {
        this.indate = indate;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    /*售卖日期*/
    private String saleTime;
    /*销售规则*/
    private Object goodsRule;

    /**
     * goodsRule is returned as the raw Object that was stored, with no parsing in this class.
     */
    public Object getGoodsRule() {
        return goodsRule;
    }

    public void setGoodsRule(Object goodsRule) {
        this.goodsRule = goodsRule;
    }

    private int ordernum;

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public Object getGoodsDetailsImgs() {
        return goodsDetailsImgs;
    }

    public void setGoodsDetailsImgs(Object goodsDetailsImgs) {
        this.goodsDetailsImgs = goodsDetailsImgs;
    }

    private int isWarehouse;

    public int getIsWarehouse() {
        return isWarehouse;
    }

    public void setIsWarehouse(int isWarehouse) {
        this.isWarehouse = isWarehouse;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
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

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int integralPrice;

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }


    public int getSellOut() {
        return sellOut;
    }

    public void setSellOut(int sellOut) {
        this.sellOut = sellOut;
    }

    public int getPackingAmount() {
        return packingAmount;
    }

    public void setPackingAmount(int packingAmount) {
        this.packingAmount = packingAmount;
    }


    /**
     * lable and activityId are Objects here but a String and an int in GoodsInfo, so equality
     * checks must use equals and handle null.
     */
    private Object lable;
    private Object activityId;

    public Object getLable() {
        return lable;
    }

    public void setLable(Object lable) {
        this.lable = lable;
    }

    public Object getActivityId() {
        return activityId;
    }

    public void setActivityId(Object activityId) {
        this.activityId = activityId;
    }

    /**
     * activityType is an int that reads 0 until set, while the related activity fields above are
     * Objects that read null.
     */
    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public Object getCustomerGroup() {
        return customerGroup;
    }

    public void setCustomerGroup(Object customerGroup) {
        this.customerGroup = customerGroup;
    }

    public Object getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Object orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Object getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(Object activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public Object getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(Object activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    /**
     * isForHere and forHerePrice are independent ints; no code here makes one depend on the other.
     */
    public int getIsForHere() {
        return isForHere;
    }

    public void setIsForHere(int isForHere) {
        this.isForHere = isForHere;
    }

    public int getForHerePrice() {
        return forHerePrice;
    }

    public void setForHerePrice(int forHerePrice) {
        this.forHerePrice = forHerePrice;
    }
}
