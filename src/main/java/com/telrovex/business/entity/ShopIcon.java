/*
 * Image slot that holds a URL, a drawable id, or both. Each one-argument constructor leaves the
 * other field null or 0, and only imgUrl has a setter afterward.
 */
package com.telrovex.business.entity;

/**
 * 店铺证照图片：网络图片地址或本地占位图
 */
public class ShopIcon {

    private String imgUrl;
    private int drawableId;

    public ShopIcon(int drawableId) {
        this.drawableId = drawableId;
    }

    public ShopIcon(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ShopIcon(String imgUrl, int drawableId) {
        this.imgUrl = imgUrl;
        this.drawableId = drawableId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
