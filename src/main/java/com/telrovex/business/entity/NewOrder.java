/*
 * Holds one order as a plain mutable bean: every field is private with a public getter and setter,
 * and no method derives, checks or links one field from another. Order-level amounts, flags,
 * timestamps, buyer address and store details sit beside two lists: the goods lines, held as
 * GoodsListBean entries, and a list of ReturnData. No constructor is declared, so Java supplies a
 * public no-argument one. A new instance holds 0 in every numeric field and null in every String
 * and List until setters fill them.
 */
package com.telrovex.business.entity;

import java.util.List;

public class NewOrder {


	private String orderid;
	private String orderno;
	private String userid;
	/**
	 * orderstatus is free text, so setOrderstatus accepts any string, including null.
	 */
	private String orderstatus;
	/**
	 * totalmoney is a double while most other amounts on the order, such as payable, actualPayment
	 * and couponmoney, are int. Code that adds or compares them must convert between the two types
	 * itself.
	 */
	private double totalmoney;
	/**
	 * The order-level goodsCount is stored on its own and is not summed from the goodsCount of the
	 * entries in goodsList, so the two can disagree unless the caller sets both. For example,
	 * lines with counts of 3 and 2 leave this at 0 until setGoodsCount(5) is called.
	 */
	private int goodsCount;
	private double deliverMoney;
	private double packagingCostsOnly;
	private int packagingAscription;
	private String paytype;
	/**
	 * paytype and paytypeValue are independent fields, and setPaytype does not touch paytypeValue.
	 * The same holds for ispay/ispayValue, payfrom/payfromValue and
	 * distributionType/distributionTypeValue, so callers must set each pair together.
	 */
	private String paytypeValue;
	/**
	 * ispay is a String flag whereas isEvaluate and isCoupon are int flags, so this one is
	 * compared with equals and those with ==.
	 */
	private String ispay;
	private String ispayValue;
	private int commission;
	private String iscommission;
	private int isEvaluate;
	private String orderremarks;
	/**
	 * createtime, sucesstime and operationTime are longs that read as 0 until set, while
	 * deliveryTime is held as a String instead.
	 */
	private long createtime;
	private String tradeno;
	private String payfrom;       // 支付来源          1、公司   2小店
	private String payfromValue;  // 支付来源值
	private int couponmoney;  // 使用优惠卷钱
	private long sucesstime;  // 支付时间
	private int isCoupon;     // 支付时是否使用了优惠卷
	/**
	 * useCouponMoney is kept apart from couponmoney and coupons, and no method here relates the
	 * three amounts to one another.
	 */
	private int useCouponMoney;

	private int arriveMoney;

	private String operatorIphone;
	private String operatorId;
	private int shopid;
    private String storeName;
	private String storeImage;
	private int storeCommission;
    private String addressText;
    private int daySerialNumber;
	private String buyUserId;
	/**
	 * goodsIds is a single String kept beside goodsList and is not built from the ids in that
	 * list, so changing one leaves the other as it was.
	 */
	private String goodsIds;
	private String storeIphone;
    private double serviceMoney;


	private String addressInfo;
	private String addressIphone;
	private String addressUserName;
	private int addressId;


	// 客户选择的分销方式
	private String distributionType;
	// 客户选择的分销方式值
	private String distributionTypeValue;
	private long operationTime;
	// 配送时间
	private String deliveryTime;

	//经纬度
	private String lngAndLat;
	//店铺经纬度
	private String storeLngAndLat;
	//应付金额
	private int payable;
	//实付金额
	private int actualPayment;
	//实到金额
	private int actualArrival;
	//返回金产生金额
	private int returnMoney;
	//返回金产生积分
	private int returnIntegral;
	//抵扣积分
	private int deductionUserIntegral;
	//订单类型 商城订单：shop  积分订单：integral  夺宝订单：robTreasure
	private String orderType;
	// 优惠券
	private int coupons;
	// 包邮立返
	private double reduceDeliverMoney;


	//账单相关的
	private double redPacketsSendAmount;
	/**
	 * redPacketsSendAmount above is a double while redPacketsCommission and redPacketsIncomeAmount
	 * are ints, so totals across these three need an explicit conversion.
	 */
	private int redPacketsCommission;
	private int redPacketsIncomeAmount;



	/**
	 * goodsType is an unchecked string, and nothing here ties it to orderType or to the entries in
	 * goodsList.
	 */
	private String goodsType;

	/**
	 * Both lists are null until their setters run, so getGoodsList and getReturnList return null
	 * on a fresh instance and callers that iterate must check for it.
	 */
	private List<GoodsListBean> goodsList;
	private List<ReturnData> returnList;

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

	/**
	 * This getter reads storeTotalMoney, which is declared further down the class. Java lets
	 * methods use fields declared later, so that placement has no effect.
	 */
	public int getStoreTotalMoney() {
		return storeTotalMoney;
	}

	public void setStoreTotalMoney(int storeTotalMoney) {
		this.storeTotalMoney = storeTotalMoney;
	}

	public int getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(int goodsCount) {
		this.goodsCount = goodsCount;
	}

	public double getDeliverMoney() {
		return deliverMoney;
	}

	public void setDeliverMoney(double deliverMoney) {
		this.deliverMoney = deliverMoney;
	}

	public double getPackagingCostsOnly() {
		return packagingCostsOnly;
	}

	public void setPackagingCostsOnly(double packagingCostsOnly) {
		this.packagingCostsOnly = packagingCostsOnly;
	}

	public int getPackagingAscription() {
		return packagingAscription;
	}

	public void setPackagingAscription(int packagingAscription) {
		this.packagingAscription = packagingAscription;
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

	public int getIsEvaluate() {
		return isEvaluate;
	}

	public void setIsEvaluate(int isEvaluate) {
		this.isEvaluate = isEvaluate;
	}

	/**
	 * storeTotalMoney is an int and is not computed from totalmoney or goodsList. It holds only
	 * what setStoreTotalMoney last stored, and 0 before that.
	 */
	private int storeTotalMoney;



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


	public int getDaySerialNumber() {
		return daySerialNumber;
	}

	public void setDaySerialNumber(int daySerialNumber) {
		this.daySerialNumber = daySerialNumber;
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


	public String getOperatorIphone() {
		return operatorIphone;
	}

	public void setOperatorIphone(String operatorIphone) {
		this.operatorIphone = operatorIphone;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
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

	public String getDistributionTypeValue() {
		return distributionTypeValue;
	}

	public void setDistributionTypeValue(String distributionTypeValue) {
		this.distributionTypeValue = distributionTypeValue;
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

	public String getStoreLngAndLat() {
		return storeLngAndLat;
	}

	public void setStoreLngAndLat(String storeLngAndLat) {
		this.storeLngAndLat = storeLngAndLat;
	}

	public int getPayable() {
		return payable;
	}

	public void setPayable(int payable) {
		this.payable = payable;
	}

	public int getActualPayment() {
		return actualPayment;
	}

	public void setActualPayment(int actualPayment) {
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

	public double getServiceMoney() {
		return serviceMoney;
	}

	public void setServiceMoney(double serviceMoney) {
		this.serviceMoney = serviceMoney;
	}

	public double getRedPacketsSendAmount() {
		return redPacketsSendAmount;
	}

	public void setRedPacketsSendAmount(double redPacketsSendAmount) {
		this.redPacketsSendAmount = redPacketsSendAmount;
	}

	public int getRedPacketsCommission() {
		return redPacketsCommission;
	}

	public void setRedPacketsCommission(int redPacketsCommission) {
		this.redPacketsCommission = redPacketsCommission;
	}

	public int getRedPacketsIncomeAmount() {
		return redPacketsIncomeAmount;
	}

	public void setRedPacketsIncomeAmount(int redPacketsIncomeAmount) {
		this.redPacketsIncomeAmount = redPacketsIncomeAmount;
	}

	public double getReduceDeliverMoney() {
		return reduceDeliverMoney;
	}

	public void setReduceDeliverMoney(double reduceDeliverMoney) {
		this.reduceDeliverMoney = reduceDeliverMoney;
	}

	/**
	 * Returns the stored list reference itself, so changes a caller makes to the returned list
	 * also change this order's goods list.
	 */
	public List<GoodsListBean> getGoodsList() {
		return goodsList;
	}

	/**
	 * Stores the given reference without copying it, so later changes to the caller's list show
	 * through getGoodsList, and passing null clears it.
	 */
	public void setGoodsList(List<GoodsListBean> goodsList) {
		this.goodsList = goodsList;
	}

	public List<ReturnData> getReturnList() {
		return returnList;
	}

	public void setReturnList(List<ReturnData> returnList) {
		this.returnList = returnList;
	}

	/**
	 * Declared as a static nested class, so entries can be created without an enclosing order, as
	 * new NewOrder.GoodsListBean(), and then added to a list passed to setGoodsList.
	 */
	public static class GoodsListBean {
		private String id;
		private String goodsId;
		private String goodsImage;
		private int goodsCount;
		private String goodsPropertyOnly;
		/**
		 * goodsPrice, goodsTotlaMoney, integralPrice and goodsCommission are ints, unlike the
		 * order's double totalmoney.
		 */
		private int goodsPrice;
		private String goodsTitle;
		/**
		 * goodsTotlaMoney is stored, not computed: setting goodsPrice to 5 and goodsCount to 3
		 * leaves it at 0 until setGoodsTotlaMoney(15) is called.
		 */
		private int goodsTotlaMoney;
		private int integralPrice;
		private int goodsCommission;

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

		public String getGoodsPropertyOnly() {
			return goodsPropertyOnly;
		}

		public void setGoodsPropertyOnly(String goodsPropertyOnly) {
			this.goodsPropertyOnly = goodsPropertyOnly;
		}

		public int getGoodsPrice() {
			return goodsPrice;
		}

		public void setGoodsPrice(int goodsPrice) {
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

		public int getIntegralPrice() {
			return integralPrice;
		}

		public void setIntegralPrice(int integralPrice) {
			this.integralPrice = integralPrice;
		}


	}


}
