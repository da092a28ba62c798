/*
 * Plain data for one shop review: its author, time, a set of scores, text, label JSON, media
 * references, the shop's reply, complaint and appeal state, and the list of appeals. Nothing is
 * parsed here: the label fields stay raw JSON and the image field stays one comma-joined string,
 * so readers split or parse them. Numbers default to 0, and strings and the appeal list to null,
 * when absent.
 */
package com.telrovex.business.entity;

import java.util.List;

/**
 * 店铺收到的一条评价
 */
public class EvaluateBean {

    private String id;
    private String userNickName;
    private String userHeadUrl;
    /**
     * createTime and storeReplyTime are plain longs; this class does not convert them to dates.
     */
    private long createTime;
    /**
     * score, compositeScore, goodsScore and serviceScore are doubles while riderScore is an int,
     * so rider scores hold whole numbers only.
     */
    private double score;
    private double compositeScore;
    private double goodsScore;
    private double serviceScore;
    private int riderScore;
    private String content;
    /**
     * 评价标签，RiderLabel的JSON数组
     */
    private String labelJson;
    private String riderContent;
    /**
     * 对骑手的评价标签，RiderLabel的JSON数组
     */
    private String riderLabelJson;
    /**
     * 逗号分隔的图片名
     */
    private String imageUrl;
    private String videoUrl;
    private String videoImageUrl;
    private String storeReplyContent;
    private long storeReplyTime;
    private int isComplaint;
    /**
     * 1 申诉审核中
     */
    private int appealStatus;
    /**
     * 申诉记录，最后一条为最新
     */
    private List<AppealEntityVOSBean> appealEntityVOS;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getCompositeScore() {
        return compositeScore;
    }

    public void setCompositeScore(double compositeScore) {
        this.compositeScore = compositeScore;
    }

    public double getGoodsScore() {
        return goodsScore;
    }

    public void setGoodsScore(double goodsScore) {
        this.goodsScore = goodsScore;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    public int getRiderScore() {
        return riderScore;
    }

    public void setRiderScore(int riderScore) {
        this.riderScore = riderScore;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabelJson() {
        return labelJson;
    }

    /**
     * Stores the string as given; nothing checks that it is valid JSON.
     */
    public void setLabelJson(String labelJson) {
        this.labelJson = labelJson;
    }

    public String getRiderContent() {
        return riderContent;
    }

    public void setRiderContent(String riderContent) {
        this.riderContent = riderContent;
    }

    public String getRiderLabelJson() {
        return riderLabelJson;
    }

    public void setRiderLabelJson(String riderLabelJson) {
        this.riderLabelJson = riderLabelJson;
    }

    /**
     * Returns the whole comma-joined string; for example a.jpg,b.jpg split on commas gives a.jpg
     * and b.jpg.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public String getStoreReplyContent() {
        return storeReplyContent;
    }

    public void setStoreReplyContent(String storeReplyContent) {
        this.storeReplyContent = storeReplyContent;
    }

    public long getStoreReplyTime() {
        return storeReplyTime;
    }

    public void setStoreReplyTime(long storeReplyTime) {
        this.storeReplyTime = storeReplyTime;
    }

    /**
     * isComplaint is an int flag, not a boolean, so callers compare it to numbers.
     */
    public int getIsComplaint() {
        return isComplaint;
    }

    public void setIsComplaint(int isComplaint) {
        this.isComplaint = isComplaint;
    }

    public int getAppealStatus() {
        return appealStatus;
    }

    public void setAppealStatus(int appealStatus) {
        this.appealStatus = appealStatus;
    }

    /**
     * May be null when no appeals were set. The latest appeal is the last element, so check for
     * null and empty before reading get(size() - 1).
     */
    public List<AppealEntityVOSBean> getAppealEntityVOS() {
        return appealEntityVOS;
    }

    /**
     * Keeps the list reference passed in rather than copying it.
     */
    public void setAppealEntityVOS(List<AppealEntityVOSBean> appealEntityVOS) {
        this.appealEntityVOS = appealEntityVOS;
    }

    /**
     * 商家的一次申诉
     */
    public static class AppealEntityVOSBean {

        /**
         * Appeal text. The class is static, so an appeal can be created without an enclosing
         * EvaluateBean.
         */
        private String content;
        /**
         * 审核意见
         */
        private String examineRemarks;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExamineRemarks() {
            return examineRemarks;
        }

        public void setExamineRemarks(String examineRemarks) {
            this.examineRemarks = examineRemarks;
        }
    }

}
