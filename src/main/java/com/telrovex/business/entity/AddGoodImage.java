/*
 * Carries one cell of the goods image grid; the caller chooses the type rather than the
 * constructor fixing it.
 */
package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 发布商品的图片格：类型0为已选图片，类型1为末尾的添加格（记着已选张数）
 */
public class AddGoodImage implements MultiItemEntity {

    private int itemType;
    private String imageUrl;
    private int imageCount;

    /**
     * Used for the add tile; imageUrl stays null.
     */
    public AddGoodImage(int itemType, int imageCount) {
        this.itemType = itemType;
        this.imageCount = imageCount;
    }

    /**
     * Used for an image cell; imageCount stays 0.
     */
    public AddGoodImage(int itemType, String imageUrl) {
        this.itemType = itemType;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }
}
