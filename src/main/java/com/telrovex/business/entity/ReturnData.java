/*
 * Holds one return request's data as text and numbers: images, refund amount, remarks, times,
 * order and return ids, status and user. Nothing is parsed or checked; every field is stored and
 * returned as set.
 */
package com.telrovex.business.entity;

public class ReturnData {
    /**
     * applyReturnImages : http://img.example/5.png,http://img.example/Fqmppeo_BJE0mPWQHwCN5HywvRXD
     * applyReturnMoney : 891.35
     * applyReturnRemark : 好
     * applyReturnTime : 2020-04-15 19:40:20
     * orderNo : WD202004151939582973
     * returnAuditTime : 2020-04-16 15:52:34
     * returnId : WD202004151939582973
     * returnStatus : 云拿货返回 1.审核成功 2.审核失败
     * userAuditRemark : 拒绝
     * userId : 1
     */

    private String applyReturnImages;
    /**
     * A double, so the refund amount is not kept as an exact decimal.
     */
    private double applyReturnMoney;
    private String applyReturnRemark;
    private String applyReturnTime;
    private String orderNo;
    private String returnAuditTime;
    private String returnId;
    /**
     * A String even though its values are numbers, so checks must compare strings such as "1"
     * rather than ints.
     */
    private String returnStatus;
    private String userAuditRemark;
    /**
     * An int while orderNo and returnId are strings.
     */
    private int userId;

    /**
     * Several image addresses can share this one string; nothing here splits them, so callers
     * split on the separator themselves.
     */
    public String getApplyReturnImages() {
        return applyReturnImages;
    }

    public void setApplyReturnImages(String applyReturnImages) {
        this.applyReturnImages = applyReturnImages;
    }

    public double getApplyReturnMoney() {
        return applyReturnMoney;
    }

    public void setApplyReturnMoney(double applyReturnMoney) {
        this.applyReturnMoney = applyReturnMoney;
    }

    public String getApplyReturnRemark() {
        return applyReturnRemark;
    }

    public void setApplyReturnRemark(String applyReturnRemark) {
        this.applyReturnRemark = applyReturnRemark;
    }

    /**
     * Times are kept as formatted strings and never parsed here, so sorting or comparing them
     * needs parsing by the caller.
     */
    public String getApplyReturnTime() {
        return applyReturnTime;
    }

    public void setApplyReturnTime(String applyReturnTime) {
        this.applyReturnTime = applyReturnTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReturnAuditTime() {
        return returnAuditTime;
    }

    public void setReturnAuditTime(String returnAuditTime) {
        this.returnAuditTime = returnAuditTime;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getUserAuditRemark() {
        return userAuditRemark;
    }

    public void setUserAuditRemark(String userAuditRemark) {
        this.userAuditRemark = userAuditRemark;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
