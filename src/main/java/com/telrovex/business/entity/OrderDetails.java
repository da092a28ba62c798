/*
 * Holds the data for one order as a mutable bean. Private fields are each paired with a public
 * getter that returns the field as stored and a setter that assigns its argument without checks or
 * conversion. No method computes one field from another, so totals, counts, addresses and payment
 * figures stay exactly as the caller set them. Line items live in the nested GoodsListBean type,
 * inside a list that the outer object keeps by reference rather than copies.
 */
package com.telrovex.business.entity;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one; any field a caller never
 * sets reads back as null, 0, 0.0 or 0L.
 */
public class OrderDetails {

    /**
     * Accepts any string, including null or empty; nothing here limits it to a fixed set of
     * values, so code comparing it must handle null itself.
     */
    private String orderType; //拿餐方式
    /**
     * Kept as text and never parsed, unlike createtime, sucesstime and operationTime, which are
     * long values; it is returned exactly as it was set.
     */
    private String deliveryTime;
    private String goodsType;
    /**
     * A double, while deliverMoney is an int; an expression mixing them, such as deliverMoney 8
     * minus this field at 2.5, is promoted to double and gives 5.5.
     */
    private double reduceDeliverMoney; // 减免的快递费

    /**
     * Independent of couponmoney and isCoupon: setting one of the three leaves the other two
     * unchanged.
     */
    private int useCouponMoney;//抵用券可用金额

    private String orderid;
    private String orderno;
    private String userid; // 买家用户id
    /**
     * Typed as String here but as int in OrderInfo, so moving a status between the two classes
     * needs a conversion such as Integer.parseInt, which throws NumberFormatException on
     * non-numeric text.
     */
    private String orderstatus;

    /**
     * Not derived from goodsList, deliverMoney or couponmoney; a value of 0.0 can mean a
     * zero-value order or one whose total was never set.
     */
    private double totalmoney; // 订单总金额
    /**
     * Separate from goodsList.size() and from each line's goodsCount; two lines with counts 1 and
     * 3 do not make this 4 unless a caller sets it.
     */
    private int goodsCount;

    /**
     * Holds whole numbers only: assigning 6.5 needs a cast, and (int) 6.5 stores 6; OrderInfo
     * keeps its fee in a double named delivermoney.
     */
    private int deliverMoney; // 运费
    /**
     * paytype, ispay and payfrom each sit beside a matching Value string; the pairs are separate
     * fields, so updating one never refreshes its companion.
     */
    private String paytype;
    private String paytypeValue;
    private String ispay;
    private String ispayValue;
    /**
     * An int, while storeName, storeImage and storeIphone are strings set on their own; none of
     * them is looked up from shopid here.
     */
    private int shopid;
    private String orderremarks;
    private long createtime;
    private String tradeno;
    private String payfrom;
    private String payfromValue;
    private int couponmoney; // 抵用券金额
    private long sucesstime;
    /**
     * An int rather than a boolean, so any number, not only 0 and 1, is stored as given.
     */
    private int isCoupon; // 是否有优惠券.
    private String buyUserId; // 购买人用户id
    /**
     * Kept apart from goodsList; nothing splits this text or checks it against the ids held in
     * GoodsListBean entries.
     */
    private String goodsIds; // 商品id以逗号隔开
    private String storeName; // 店铺名字
    private String storeImage; // 店铺头像
    private String storeIphone; // 店铺手机号
    /**
     * Separate from totalmoney; both are doubles and neither is computed from the other.
     */
    private double storeTotalMoney; // 店铺订单总金额
    private int tradingVolumeCount; // 交易量
    private String addressText; // 详细地址

    /**
     * One string for both coordinates; this class never splits or parses it, so its format is
     * whatever the caller supplied.
     */
    private String lngAndLat; // 收获人经纬度
    private String addressUserName; // 收货人姓名
    private String addressIphone; // 收货人电话

    /**
     * addressId, addressInfo and addressText are independent; an id of 0 is also the default, so
     * it cannot by itself show whether an address was set.
     */
    private int addressId;
    private String addressInfo;

    /**
     * A String here but an int in OrderInfo, so the two classes cannot share a value without
     * conversion.
     */
    private String distributionType; // 配送方式.
    private int coupons; // 购买优惠券数量
    private int commission; // （购买卡券）
    private String iscommission; // （购买卡券）
    /**
     * Starts null; the getter returns this same list object and the setter replaces it without
     * copying, so changes made to the list through either side show up in this order.
     */
    private List<GoodsListBean> goodsList;

    private long operationTime;

    /**
     * These seven int amounts hold whole numbers only, within the int range of Integer.MIN_VALUE
     * to Integer.MAX_VALUE.
     */
    private int storeCommission; // 店铺佣金
    private int arriveMoney; // 账号到账金额
    /**
     * payable and actualPayment are doubles with no enforced relation: storing 20.0 and 18.5 keeps
     * both as given, and no difference or discount is computed.
     */
    private double payable; //应付款
    private double actualPayment; // 实付款
    private int actualArrival; // 实际到账
    private int returnMoney; // 返回钱
    private int returnIntegral;
    private int deductionUserIntegral; // 抵扣用户积分
    private int serviceMoney; // 单服务金额

    public double getReduceDeliverMoney() {
        return reduceDeliverMoney;
    }

    public void setReduceDeliverMoney(double reduceDeliverMoney) {
        this.reduceDeliverMoney = reduceDeliverMoney;
    }

    public int getTradingVolumeCount() {
        return tradingVolumeCount;
    }

    public void setTradingVolumeCount(int tradingVolumeCount) {
        this.tradingVolumeCount = tradingVolumeCount;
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

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public double getStoreTotalMoney() {
        return storeTotalMoney;
    }

    public void setStoreTotalMoney(double storeTotalMoney) {
        this.storeTotalMoney = storeTotalMoney;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(int deliverMoney) {
        this.deliverMoney = deliverMoney;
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

    public int getStoreCommission() {
        return storeCommission;
    }

    public void setStoreCommission(int storeCommission) {
        this.storeCommission = storeCommission;
    }

    public int getArriveMoney() {
        return arriveMoney;
    }

    public void setArriveMoney(int arriveMoney) {
        this.arriveMoney = arriveMoney;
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

    public long getSucesstime() {
        return sucesstime;
    }

    public void setSucesstime(long sucesstime) {
        this.sucesstime = sucesstime;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }

    public int getUseCouponMoney() {
        return useCouponMoney;
    }

    public void setUseCouponMoney(int useCouponMoney) {
        this.useCouponMoney = useCouponMoney;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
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

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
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

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getAddressIphone() {
        return addressIphone;
    }

    public void setAddressIphone(String addressIphone) {
        this.addressIphone = addressIphone;
    }

    public String getAddressUserName() {
        return addressUserName;
    }

    public void setAddressUserName(String addressUserName) {
        this.addressUserName = addressUserName;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public String getLngAndLat() {
        return lngAndLat;
    }

    public void setLngAndLat(String lngAndLat) {
        this.lngAndLat = lngAndLat;
    }

    public double getPayable() {
        return payable;
    }

    public void setPayable(double payable) {
        this.payable = payable;
    }

    public double getActualPayment() {
        return actualPayment;
    }

    public void setActualPayment(double actualPayment) {
        this.actualPayment = actualPayment;
    }

    public int getActualArrival() {
        return actualArrival;
    }

    public void setActualArrival(int actualArrival) {
        this.actualArrival = actualArrival;
    }

    public int getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(int returnMoney) {
        this.returnMoney = returnMoney;
    }

    public int getReturnIntegral() {
        return returnIntegral;
    }

    public void setReturnIntegral(int returnIntegral) {
        this.returnIntegral = returnIntegral;
    }

    public int getDeductionUserIntegral() {
        return deductionUserIntegral;
    }

    public void setDeductionUserIntegral(int deductionUserIntegral) {
        this.deductionUserIntegral = deductionUserIntegral;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(int serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    /**
     * Returns null when the setter has never been called, so code iterating the result must check
     * for null first.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Passing null clears the list; passing a list the caller keeps modifying ties this order to
     * those later changes.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Static, so it needs no enclosing OrderDetails and can be built with new
     * OrderDetails.GoodsListBean(); it has the same implicit constructor and plain accessors as
     * the outer class.
     */
    public static class GoodsListBean {

        private String id;
        private String goodsId;
        private String goodsImage;
        /**
         * Counts one line only and has no link to the outer goodsCount field.
         */
        private int goodsCount;
        /**
         * Typed as Object, so any value, including null, can be stored; a reader must cast it, and
         * a cast to the wrong type throws ClassCastException.
         */
        private Object goodsPropertyOnly;
        /**
         * goodsTotlaMoney is not computed from goodsPrice and goodsCount: with a price of 2.5 and
         * a count of 3 it stays 0.0 until a caller sets it, for example to 7.5.
         */
        private double goodsPrice;
        /**
         * goodsCommission and integralPrice are ints while goodsPrice is a double, so arithmetic
         * that mixes them is promoted to double.
         */
        private int goodsCommission;
        private String goodsTitle;
        private double goodsTotlaMoney; // 实收金额
        private int integralPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public Object getGoodsPropertyOnly() {
            return goodsPropertyOnly;
        }

        public void setGoodsPropertyOnly(Object goodsPropertyOnly) {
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


        public double getGoodsTotlaMoney() {
            return goodsTotlaMoney;
        }

        public void setGoodsTotlaMoney(double goodsTotlaMoney) {
            this.goodsTotlaMoney = goodsTotlaMoney;
        }

        public int getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(int integralPrice) {
            this.integralPrice = integralPrice;
        }
    }
}
