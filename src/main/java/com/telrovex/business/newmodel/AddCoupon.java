/*
 * Plain holder for the values sent when a coupon is created or edited. Every value is kept as a
 * String, amounts, counts and times included, and each setter only stores its argument. No field
 * is checked here: a number that does not parse, an end time before the start time, or a fullGet
 * set while issue is 0 all pass through unchanged. Callers must supply values that are consistent
 * with each other.
 */
package com.telrovex.business.newmodel;

/**
 * 新建、修改优惠券提交的参数。每个字段按字段名作为表单参数提交，为空的字段不提交，
 * 所以这里只放要提交的字段。
 */
public class AddCoupon {

    /**
     * 优惠券id，修改时才有
     */
    private String id;
    /**
     * 店铺id
     */
    private String storeId;
    /**
     * 优惠券名称
     */
    private String title;
    /**
     * 面值
     */
    private String money;
    /**
     * 满多少可用
     */
    private String fullMoney;
    /**
     * 领券条件，发放方式为1时才有
     */
    private String fullGet;
    /**
     * 发放方式：0 潜在用户，1 邀请见面
     */
    private String issue;
    /**
     * 发行量
     */
    private String issueAmount;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 描述
     */
    private String describe;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }

    public String getFullGet() {
        return fullGet;
    }

    public void setFullGet(String fullGet) {
        this.fullGet = fullGet;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getIssueAmount() {
        return issueAmount;
    }

    public void setIssueAmount(String issueAmount) {
        this.issueAmount = issueAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Start and end times are opaque strings here. Their format and order must already be right
     * when they are set, since nothing in this class compares them.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
