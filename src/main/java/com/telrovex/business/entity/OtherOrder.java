/*
 * Holds one delivery order's values, including rider, store and address fields, in private fields
 * with getters and setters that store and return them unchanged. Many accessors appear before the
 * fields they use, which compiles because instance fields are in scope throughout the class. No
 * method derives or checks one field against another.
 */
package com.telrovex.business.entity;

public class OtherOrder {

    private String id; //配送订单id
    private String foreignCode; // 外卖平台
    private String riderIphone; // 骑手手机

    public String getRiderIphone() {
        return riderIphone;
    }

    public void setRiderIphone(String riderIphone) {
        this.riderIphone = riderIphone;
    }

    public String getForeignCode() {
        return foreignCode;
    }

    public void setForeignCode(String foreignCode) {
        this.foreignCode = foreignCode;
    }

    /**
     * Kept beside the id field; the class neither links nor checks the two.
     */
    private String foreignOrderNo;
    /**
     * An int status, default 0, matching the type in OrderInfo but not the String in OrderDetails.
     */
    private int orderStatus;
    /**
     * A double, so fractional fees are kept, whereas OrderDetails holds its fee as an int.
     */
    private double deliverMoney; // 配送费用

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getForeignOrderNo() {
        return foreignOrderNo;
    }

    public void setForeignOrderNo(String foreignOrderNo) {
        this.foreignOrderNo = foreignOrderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    /**
     * Returns a field declared near the end of the class; that position does not affect this
     * method.
     */
    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getSucessTime() {
        return sucessTime;
    }

    public void setSucessTime(long sucessTime) {
        this.sucessTime = sucessTime;
    }

    public String getStoreIphone() {
        return storeIphone;
    }

    public void setStoreIphone(String storeIphone) {
        this.storeIphone = storeIphone;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public String getLngAndLat() {
        return lngAndLat;
    }

    public void setLngAndLat(String lngAndLat) {
        this.lngAndLat = lngAndLat;
    }

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    /**
     * A String here, while OrderDetails and OrderInfo hold their shop id as the int shopid.
     */
    private String storeId;

    /**
     * createTime and sucessTime are longs that stay 0L until set; nothing compares or orders them.
     */
    private long createTime;
    private long sucessTime;
    private String storeIphone; // 店铺手机号
    private String storeName; // 店铺名字
    private String addressText; // 详细地址
    private String lngAndLat; // 收获人经纬度
    private String riderId; // 骑手id
    private String riderName; //  骑手姓名
    private String orderRemarks; // 订单备注
}
