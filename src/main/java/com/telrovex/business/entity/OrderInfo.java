/*
 * Stores one order's values in private fields with paired getters and setters that assign and
 * return them unchanged, plus a boolean selector read through isSelector. No method ties fields
 * together. Status, distribution type and delivery fee use different Java types here than in
 * OrderDetails, so copying between the two needs conversion. Some accessors sit above the fields
 * they use, which Java allows because instance fields are visible to every method in the class.
 */
package com.telrovex.business.entity;

public class OrderInfo {

    private String orderid;
    private String orderno;
    private String userid;
    /**
     * An int here, while OrderDetails stores orderstatus as a String; default 0 until set.
     */
    private int orderstatus;
    private double totalmoney;
    private int goodsCount;
    /**
     * A double, so it keeps fractions that the int OrderDetails.deliverMoney cannot; 3.5 stored
     * here becomes 3 if cast into that field.
     */
    private double delivermoney;
    private String paytype;
    private String paytypeValue;
    private String ispay;
    private String ispayValue;
    /**
     * orderflag, ordersrc, paytype, ispay and payfrom each have a separate Value companion;
     * setting one never updates its pair.
     */
    private String orderflag;
    private String orderflagValue;
    private int shopid;
    private String orderremarks;
    private long createtime;
    /**
     * confimtime, createtime and sucesstime are independent longs, all 0L until set; no ordering
     * between them is checked.
     */
    private long confimtime;
    private long sucesstime;
    private String tradeno;
    private String ordersrc;
    private String ordersrcValue;
    private String payfrom;
    private String payfromValue;
    private int couponmoney;
    /**
     * vipprice and marketprice are doubles kept side by side; neither is derived from totalmoney
     * or from the other.
     */
    private double vipprice;
    private double marketprice;
    /**
     * goodsimg and goodsname are fields separate from goodsImage and goodsTitle declared below;
     * writing one pair leaves the other pair null.
     */
    private String goodsimg;
    private String goodsname;
    private String buyUserId; // 买家用户id
    /**
     * A single id string, unlike OrderDetails, which keeps a goodsIds string and a list of line
     * items.
     */
    private String goodsid; // 商品id
    private String tableNumber; // 餐桌号

    /**
     * Reads a field declared further down; any instance method may use any instance field,
     * wherever it appears in the class body.
     */
    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    /**
     * An int here but a String in OrderDetails, so a value passed between the two needs
     * conversion.
     */
    private int distributionType;
    private int coupons; // （购买卡券数量）
    private int commission; // （购买卡券）
    private String iscommission; // （购买卡券）

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    private String goodsTitle;

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    private String goodsImage;

    /**
     * Defaults to false; its accessor follows the JavaBeans boolean form isSelector rather than
     * getSelector.
     */
    private boolean selector;

    public long getSucesstime() {
        return sucesstime;
    }

    public void setSucesstime(long sucesstime) {
        this.sucesstime = sucesstime;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getDelivermoney() {
        return delivermoney;
    }

    public void setDelivermoney(double delivermoney) {
        this.delivermoney = delivermoney;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPaytypeValue() {
        return paytypeValue;
    }

    public void setPaytypeValue(String paytypeValue) {
        this.paytypeValue = paytypeValue;
    }

    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public String getIspayValue() {
        return ispayValue;
    }

    public void setIspayValue(String ispayValue) {
        this.ispayValue = ispayValue;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getOrderremarks() {
        return orderremarks;
    }

    public void setOrderremarks(String orderremarks) {
        this.orderremarks = orderremarks;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getOrdersrc() {
        return ordersrc;
    }

    public void setOrdersrc(String ordersrc) {
        this.ordersrc = ordersrc;
    }

    public String getOrdersrcValue() {
        return ordersrcValue;
    }

    public void setOrdersrcValue(String ordersrcValue) {
        this.ordersrcValue = ordersrcValue;
    }

    public String getOrderflag() {
        return orderflag;
    }

    public void setOrderflag(String orderflag) {
        this.orderflag = orderflag;
    }

    public String getOrderflagValue() {
        return orderflagValue;
    }

    public void setOrderflagValue(String orderflagValue) {
        this.orderflagValue = orderflagValue;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getPayfrom() {
        return payfrom;
    }

    public void setPayfrom(String payfrom) {
        this.payfrom = payfrom;
    }

    public String getPayfromValue() {
        return payfromValue;
    }

    public void setPayfromValue(String payfromValue) {
        this.payfromValue = payfromValue;
    }

    public int getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(int couponmoney) {
        this.couponmoney = couponmoney;
    }

    public long getConfimtime() {
        return confimtime;
    }

    public void setConfimtime(long confimtime) {
        this.confimtime = confimtime;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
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

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public String getIscommission() {
        return iscommission;
    }

    public void setIscommission(String iscommission) {
        this.iscommission = iscommission;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }
}
