package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商品图片格子：type 0 是一张图片（本地路径或网址），type 1 是末尾的添加格，
 * 添加格上记着已选图片的张数
 */
public class AddGoodImage implements MultiItemEntity {

    private int itemType;
    private int imageCount;
    private String imageUrl;

    public AddGoodImage(int itemType, int imageCount) {
        this.itemType = itemType;
        this.imageCount = imageCount;
    }

    public AddGoodImage(int itemType, String imageUrl) {
        this.itemType = itemType;
        this.imageUrl = imageUrl;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
