/*
 * Holds the fields of one recharge as a mutable bean. A five-argument constructor sets the user,
 * user type, recharge type, payFrom and amount, leaving paySrc and platForm at their defaults, and
 * every field then has a plain getter and setter.
 */
package com.telrovex.business.entity;

public class NewRecharge {


	// 用户标志
	private String userId;

	// 用户类型
	private int userType;		// 1商家	2人

	// 充值类型	1余额	2积分	3物美币

	private int rechargeType;

	// 充值来源	1 商家端	2	客客户端

	private int paySrc;

	// 充值方式	1支付宝	2微信

	private int payFrom;

	// 充值源

	private int platForm = 1;

	// 充值金额
	private double payMoney;

	/**
	 * Declaring this constructor means Java generates no no-argument one, so every instance must
	 * supply all five values. paySrc stays 0 until setPaySrc is called, and platForm keeps the 1
	 * from its field initializer, which runs before this body.
	 */
	public NewRecharge(String userId, int userType, int rechargeType, int payFrom, double payMoney) {
		this.userId = userId;
		this.userType = userType;
		this.rechargeType = rechargeType;
		this.payFrom = payFrom;
		this.payMoney = payMoney;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	public int getRechargeType() {
		return rechargeType;
	}

	public void setRechargeType(int rechargeType) {
		this.rechargeType = rechargeType;
	}

	public int getPaySrc() {
		return paySrc;
	}

	public void setPaySrc(int paySrc) {
		this.paySrc = paySrc;
	}

	public int getPayFrom() {
		return payFrom;
	}

	public void setPayFrom(int payFrom) {
		this.payFrom = payFrom;
	}

	public int getPlatForm() {
		return platForm;
	}

	public void setPlatForm(int platForm) {
		this.platForm = platForm;
	}

	public double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(double payMoney) {
		this.payMoney = payMoney;
	}
}
