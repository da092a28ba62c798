/*
 * Mutable profile of the signed-in merchant: a numeric id, login and display names, an avatar, a
 * level, points, a withdrawable balance and an open-for-business flag. Each field maps one-to-one
 * to a getter and setter, and no value is derived from another. The int and double fields default
 * to 0 and the boolean to false until set.
 */
package com.telrovex.business.entity;

/**
 * 登录商户的信息，登录后以JSON加密保存在PreferencesUtil的"u"键下
 */
public class UserInfo {

    /**
     * 商户（店铺）id
     */
    private int id;
    private String userName;
    private String mobile;
    /**
     * 店铺名称
     */
    private String trueName;
    /**
     * 昵称
     */
    private String real_name;
    private String headimg;
    /**
     * 等级
     */
    private int userType;
    /**
     * 积分
     */
    private int integral;
    /**
     * 可提现金额
     */
    private double notextract;
    /**
     * 是否营业中（接口字段isRecharge：1 营业中，0 暂停营业）
     */
    private boolean recharge;

    /**
     * This id is an int, while several other entities carry ids as Strings, so convert it with
     * String.valueOf before comparing the two.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * The balance is a double, so a sum such as 0.1 + 0.2 becomes 0.30000000000000004; format it
     * before display.
     */
    public double getNotextract() {
        return notextract;
    }

    public void setNotextract(double notextract) {
        this.notextract = notextract;
    }

    /**
     * Boolean, false until set, so false covers both the paused state and a record that was never
     * filled in.
     */
    public boolean isRecharge() {
        return recharge;
    }

    public void setRecharge(boolean recharge) {
        this.recharge = recharge;
    }
}
