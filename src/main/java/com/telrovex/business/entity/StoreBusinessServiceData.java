/*
 * Holds a store's service figures: bad reviews, good reviews and a favourable rating. Each has a
 * companion int comparing it to the previous day. It is a plain holder filled and read through
 * getters and setters, with no checks on any value.
 */
package com.telrovex.business.entity;

//服务实况
public class StoreBusinessServiceData {
    private int shopBadReview;//差评
    /**
     * The compare fields are plain ints with no sign rule enforced, so a negative value is stored
     * as is.
     */
    private int shopBadReviewCompare;//差评与昨日对比
    private int shopHighPraise;//好评
    private int shopHighPraiseCompare;//好评与昨日对比
    /**
     * A double while its compare field is an int, so whoever sets the compare value must round or
     * cast any fractional difference, e.g. a cast turns 2.7 into 2.
     */
    private double favorableRating;//好评率
    private int favorableRatingCompare;//好评率与昨日对比

    public int getShopBadReview() {
        return shopBadReview;
    }

    public void setShopBadReview(int shopBadReview) {
        this.shopBadReview = shopBadReview;
    }

    public int getShopBadReviewCompare() {
        return shopBadReviewCompare;
    }

    public void setShopBadReviewCompare(int shopBadReviewCompare) {
        this.shopBadReviewCompare = shopBadReviewCompare;
    }

    public int getShopHighPraise() {
        return shopHighPraise;
    }

    public void setShopHighPraise(int shopHighPraise) {
        this.shopHighPraise = shopHighPraise;
    }

    public int getShopHighPraiseCompare() {
        return shopHighPraiseCompare;
    }

    public void setShopHighPraiseCompare(int shopHighPraiseCompare) {
        this.shopHighPraiseCompare = shopHighPraiseCompare;
    }

    public double getFavorableRating() {
        return favorableRating;
    }

    public void setFavorableRating(double favorableRating) {
        this.favorableRating = favorableRating;
    }

    public int getFavorableRatingCompare() {
        return favorableRatingCompare;
    }

    public void setFavorableRatingCompare(int favorableRatingCompare) {
        this.favorableRatingCompare = favorableRatingCompare;
    }
}
