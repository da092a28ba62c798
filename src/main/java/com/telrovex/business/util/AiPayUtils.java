/*
 * Holds constants for a payment SDK and its account-login authorization: an app id, a partner id,
 * a target id, two private keys and two integer flags that tell the two kinds of request apart.
 */
package com.telrovex.business.util;

public class AiPayUtils {
	/**
	 * 支付宝支付业务：入参app_id
	 */
	public static final String APPID = "YOUR_APP_ID";
	/**
	 * 支付宝账户登录授权业务：入参pid值
	 */
	public static final String PID = "YOUR_PID";
	/** 
	 * 支付宝账户登录授权业务：入参target_id值
	 */
	public static final String TARGET_ID = "" + System.currentTimeMillis();
	/**
	 * 商户私钥
	 */
	public static final String RSA_PRIVATE = "YOUR_RSA_PRIVATE_KEY";
	/**
	 * 商户私钥，pkcs8格式
	 */
	public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
	/**
	 * 支付接口标识
	 */
	public static final int SDK_PAY_FLAG = 1;
	/**
	 * 支付宝登录接口标识
	 */
	public static final int SDK_AUTH_FLAG = 2;
}
