/*
 * Holds a store's image references together with a user id, all three as strings. The only
 * constructor takes descPhotos, mainPhoto and userId, so an instance cannot be built empty. Each
 * setter can replace a value afterwards.
 */
package com.telrovex.business.entity;

/**
 * <p>店铺图片</p>
 */

public class StoreImage {

    private String descPhotos;
    private String mainPhoto;
    private String userId;

    public StoreImage(String descPhotos, String mainPhoto, String userId) {
        this.descPhotos = descPhotos;
        this.mainPhoto = mainPhoto;
        this.userId = userId;
    }

    public String getDescPhotos() {
        return descPhotos;
    }

    public void setDescPhotos(String descPhotos) {
        this.descPhotos = descPhotos;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
