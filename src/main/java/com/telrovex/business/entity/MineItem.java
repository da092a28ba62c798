/*
 * Immutable menu entry: title, a drawable resource id for its icon, and an int flag that click
 * handling can switch on instead of comparing title text.
 */
package com.telrovex.business.entity;

/**
 * 我的页面菜单项
 */
public class MineItem {

    private String title;
    private int drawableId;
    /**
     * 点击时区分菜单
     */
    private int flag;

    public MineItem(String title, int drawableId, int flag) {
        this.title = title;
        this.drawableId = drawableId;
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getFlag() {
        return flag;
    }
}
