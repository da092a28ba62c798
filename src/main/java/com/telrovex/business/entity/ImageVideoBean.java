/*
 * Immutable, Serializable media entry: the constructor fixes the type code, the media URL and the
 * cover URL, and only getters follow.
 */
package com.telrovex.business.entity;

import java.io.Serializable;

/**
 * 图片或视频
 */
public class ImageVideoBean implements Serializable {

    /**
     * 0 图片，1 视频
     */
    private int type;
    private String url;
    /**
     * 视频封面
     */
    private String videoFirstUrl;

    /**
     * Nothing checks that type and cover agree, so an image entry may carry a null cover.
     */
    public ImageVideoBean(int type, String url, String videoFirstUrl) {
        this.type = type;
        this.url = url;
        this.videoFirstUrl = videoFirstUrl;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoFirstUrl() {
        return videoFirstUrl;
    }
}
