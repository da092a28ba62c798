/*
 * Carries a shop's basic settings as plain fields, each with a getter and setter, plus a list of
 * extra business-hour periods. Fees, distances and costs are ints. The opening and closing times,
 * health card, check comment and user rank are Strings. No method here checks or converts
 * anything: a setter stores its argument and the matching getter returns it unchanged. Fields that
 * are never set keep Java defaults, which is 0 for ints and null for Strings and for the list.
 */
package com.telrovex.business.entity;

import java.util.List;

public class BasicsSettingsInfo {

    /**
     * deliveryFee : 0
     * healthCard : 0
     * shopDiscount : 0
     * checkComment : dasdasda
     * isRecharge : 0
     * autoBusiness : 0
     * autoOrderTaking : 0
     * costDistance :
     * endBusinessHours : 12:00
     * deliveryType : 0
     * startUpCosts :
     * courierCost :
     * basicDistance :
     * packagingType : 1，免费；2，付费
     * packagingCosts :
     * packagingAscription : 1，自己；2，用户
     * distributionType : 1,商家配送；0，其余配送
     * status : 0,审核中；1，已通过
     * startBusinessHours : 12:00
     * userRank : 100
     */
    private int deliveryFee;
    /**
     * Kept as a String, unlike the neighbouring int flags, so callers must parse it before any
     * numeric comparison.
     */
    private String healthCard;
    private int shopDiscount;
    private String checkComment;
    private int isRecharge;
    private int autoBusiness;
    private int autoOrderTaking;
    private int costDistance;
    /**
     * Held as text in the hours-and-minutes form shown in the sample above, such as 12:00; nothing
     * here parses it or checks that it falls after startBusinessHours.
     */
    private String endBusinessHours;
    private int deliveryType;
    private int startUpCosts;
    private int courierCost;
    private int basicDistance;
    /**
     * The int itself is not restricted to the two listed codes, so any other value passes through
     * the setter and getter untouched.
     */
    private int packagingType;
    private int packagingCosts;
    private int packagingAscription;
    /**
     * Uses 1 and 0 rather than the 1 and 2 of the packaging codes, so a 0 here is a real choice
     * and not only an unset default.
     */
    private int distributionType;
    /**
     * 0 is both the under-review code and the default of a new object, so an instance whose status
     * was never set reads as under review.
     */
    private int status;
    private String startBusinessHours;
    private String userRank;

    public int getAutoBusiness() {
        return autoBusiness;
    }

    public void setAutoBusiness(int autoBusiness) {
        this.autoBusiness = autoBusiness;
    }

    public int getAutoOrderTaking() {
        return autoOrderTaking;
    }

    public void setAutoOrderTaking(int autoOrderTaking) {
        this.autoOrderTaking = autoOrderTaking;
    }

    public int getBasicDistance() {
        return basicDistance;
    }

    public void setBasicDistance(int basicDistance) {
        this.basicDistance = basicDistance;
    }

    public String getCheckComment() {
        return checkComment;
    }

    public void setCheckComment(String checkComment) {
        this.checkComment = checkComment;
    }

    public int getCostDistance() {
        return costDistance;
    }

    public void setCostDistance(int costDistance) {
        this.costDistance = costDistance;
    }

    public int getCourierCost() {
        return courierCost;
    }

    public void setCourierCost(int courierCost) {
        this.courierCost = courierCost;
    }

    public int getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(int deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    public String getEndBusinessHours() {
        return endBusinessHours;
    }

    public void setEndBusinessHours(String endBusinessHours) {
        this.endBusinessHours = endBusinessHours;
    }

    public String getHealthCard() {
        return healthCard;
    }

    public void setHealthCard(String healthCard) {
        this.healthCard = healthCard;
    }

    public int getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(int isRecharge) {
        this.isRecharge = isRecharge;
    }

    public int getPackagingAscription() {
        return packagingAscription;
    }

    public void setPackagingAscription(int packagingAscription) {
        this.packagingAscription = packagingAscription;
    }

    public int getPackagingCosts() {
        return packagingCosts;
    }

    public void setPackagingCosts(int packagingCosts) {
        this.packagingCosts = packagingCosts;
    }

    public int getPackagingType() {
        return packagingType;
    }

    public void setPackagingType(int packagingType) {
        this.packagingType = packagingType;
    }

    public int getShopDiscount() {
        return shopDiscount;
    }

    public void setShopDiscount(int shopDiscount) {
        this.shopDiscount = shopDiscount;
    }

    public String getStartBusinessHours() {
        return startBusinessHours;
    }

    public void setStartBusinessHours(String startBusinessHours) {
        this.startBusinessHours = startBusinessHours;
    }

    public int getStartUpCosts() {
        return startUpCosts;
    }

    public void setStartUpCosts(int startUpCosts) {
        this.startUpCosts = startUpCosts;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserRank() {
        return userRank;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }

    /**
     * Declared after the accessors but part of the same object; it stays null until
     * setBusinessDateVOS is called.
     */
    private List<BusinessDate> businessDateVOS;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing BusinessDate
     * entries through it changes this object.
     */
    public List<BusinessDate> getBusinessDateVOS() {
        return businessDateVOS;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list show up
     * here too.
     */
    public void setBusinessDateVOS(List<BusinessDate> businessDateVOS) {
        this.businessDateVOS = businessDateVOS;
    }
}
