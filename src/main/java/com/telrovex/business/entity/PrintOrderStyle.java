/*
 * Carries one order's header, money breakdown and ordered items as plain mutable fields that
 * callers fill through setters and read back through getters. Order-level amounts such as delivery
 * fee, reductions, red packets, discounts and packing live on the outer object, while each ordered
 * item is a CommodityListBean held in the orderGoodsVOS list. No accessor computes, checks or
 * links any value, so totals and relations between amounts are left to callers. Unset primitive
 * fields read as 0 and unset object fields as null, so a zero amount cannot be told apart from one
 * that was never set.
 */
package com.telrovex.business.entity;

import java.util.List;

public class PrintOrderStyle {
    /**
     * A new object reads 0 here until set, which under the code meanings noted beside this field
     * counts as an order placed by the user.
     */
    private int addOrderSrc;//添加订单的来源（0，用户点餐，1，商家代点餐）
    private String orderID;
    private String businessName;
    private String orderNo;
    private String contactNumber;
    private String consigneeName;
    private String distributionType;
    private String remarks;
    private String addressInfo;
    private String addressText;
    private int tradingVolumeCount;
    /**
     * Held as an int while the other order amounts are doubles, so any coupon value set here is a
     * whole number.
     */
    private int couponmoney;
    private double serviceMoney;
    private double postage;
    private String businessPhone;
    /**
     * Only stored and returned; this class gives the value no meaning and accepts any int.
     */
    private int type;
    private long addTime;
    private String storeName;
    /**
     * Only stored and returned; nothing here limits which values are allowed.
     */
    private int printWay;
    private String url;
    /**
     * Kept apart from packingAmount below; setting one never changes the other, so callers must
     * choose which one they read.
     */
    private double packagingCostsOnly;
    private double deliverMoney;//配送费
    /**
     * Stored apart from deliverMoney and never subtracted from it here: with a fee of 5 and a
     * reduction of 2, the caller must work out 3 itself.
     */
    private double reduceDeliverMoney;//减免配送费
    private double redPacketsSendAmount;//红包金额
    /**
     * Like the other reductions, this is not applied to any total inside this class.
     */
    private double fullReduceAmount;//满减金额
    private String tableNumber;//桌号
    private double useRedPacketMoney;//使用红包的金额
    private double newCustomerMoney;//新客立减
    private double discountAmount;//折扣金额
    private double packingAmount;//打包费

    public double getPackingAmount() {
        return packingAmount;
    }

    public void setPackingAmount(double packingAmount) {
        this.packingAmount = packingAmount;
    }

    public double getRedPacketsSendAmount() {
        return redPacketsSendAmount;
    }

    public void setRedPacketsSendAmount(double redPacketsSendAmount) {
        this.redPacketsSendAmount = redPacketsSendAmount;
    }

    public double getFullReduceAmount() {
        return fullReduceAmount;
    }

    public void setFullReduceAmount(double fullReduceAmount) {
        this.fullReduceAmount = fullReduceAmount;
    }

    public double getUseRedPacketMoney() {
        return useRedPacketMoney;
    }

    public void setUseRedPacketMoney(double useRedPacketMoney) {
        this.useRedPacketMoney = useRedPacketMoney;
    }

    public double getNewCustomerMoney() {
        return newCustomerMoney;
    }

    public void setNewCustomerMoney(double newCustomerMoney) {
        this.newCustomerMoney = newCustomerMoney;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public double getReduceDeliverMoney() {
        return reduceDeliverMoney;
    }

    public void setReduceDeliverMoney(double reduceDeliverMoney) {
        this.reduceDeliverMoney = reduceDeliverMoney;
    }

    /**
     * Declared after the accessors, but it belongs with the other fields; it is null until
     * setOrderGoodsVOS is called.
     */
    private List<CommodityListBean> orderGoodsVOS;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<CommodityListBean> getOrderGoodsVOS() {
        return orderGoodsVOS;
    }

    /**
     * Stores the caller's list reference as passed, so later changes to that list show through
     * getOrderGoodsVOS.
     */
    public void setOrderGoodsVOS(List<CommodityListBean> orderGoodsVOS) {
        this.orderGoodsVOS = orderGoodsVOS;
    }

    public double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public int getTradingVolumeCount() {
        return tradingVolumeCount;
    }

    public void setTradingVolumeCount(int tradingVolumeCount) {
        this.tradingVolumeCount = tradingVolumeCount;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(int couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getPackagingCostsOnly() {
        return packagingCostsOnly;
    }

    public void setPackagingCostsOnly(double packagingCostsOnly) {
        this.packagingCostsOnly = packagingCostsOnly;
    }

    public int getPrintWay() {
        return printWay;
    }

    public void setPrintWay(int printWay) {
        this.printWay = printWay;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public int getAddOrderSrc() {
        return addOrderSrc;
    }

    public void setAddOrderSrc(int addOrderSrc) {
        this.addOrderSrc = addOrderSrc;
    }

    /**
     * Static, so an item can be built without an outer order and then added to the outer object's
     * list.
     */
    public static class CommodityListBean {

        private String goodsId;
        private String goodsImage;
        private int goodsCount;
        private String goodsPropertyOnly;
        private double goodsPrice;
        /**
         * Stored alongside goodsPrice with no link between them; either can be set without the
         * other.
         */
        private double goodsOriginalPrice;
        private int goodsCommission;
        private String goodsTitle;
        /**
         * Not derived from goodsPrice and goodsCount here; whatever int is set is returned
         * unchanged.
         */
        private int goodsTotlaMoney;
        /**
         * Typed as Object, so the stored value keeps whatever runtime type was set and callers
         * must cast it before use.
         */
        private Object id;
        /**
         * Also an Object: readers must check its runtime type, since nothing here fixes it.
         */
        private Object integralPrice;

        public double getGoodsOriginalPrice() {
            return goodsOriginalPrice;
        }

        public void setGoodsOriginalPrice(double goodsOriginalPrice) {
            this.goodsOriginalPrice = goodsOriginalPrice;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getGoodsPropertyOnly() {
            return goodsPropertyOnly;
        }

        public void setGoodsPropertyOnly(String goodsPropertyOnly) {
            this.goodsPropertyOnly = goodsPropertyOnly;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsCommission() {
            return goodsCommission;
        }

        public void setGoodsCommission(int goodsCommission) {
            this.goodsCommission = goodsCommission;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public int getGoodsTotlaMoney() {
            return goodsTotlaMoney;
        }

        public void setGoodsTotlaMoney(int goodsTotlaMoney) {
            this.goodsTotlaMoney = goodsTotlaMoney;
        }

        public Object getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(Object integralPrice) {
            this.integralPrice = integralPrice;
        }
    }
}
