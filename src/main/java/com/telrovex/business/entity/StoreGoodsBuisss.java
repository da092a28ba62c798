/*
 * Option entry with a fixed name and type code and a mutable int selection flag; only isChoose has
 * a setter.
 */
package com.telrovex.business.entity;

/**
 * 商品统计的分类选项
 */
public class StoreGoodsBuisss {

    private String name;
    private int isChoose;
    private int type;

    public StoreGoodsBuisss(String name, int isChoose, int type) {
        this.name = name;
        this.isChoose = isChoose;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public int getType() {
        return type;
    }
}
