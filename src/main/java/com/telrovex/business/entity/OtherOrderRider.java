/*
 * Option entry whose name is fixed at construction, while its int selection flag can be changed
 * through setIsChoose.
 */
package com.telrovex.business.entity;

/**
 * 骑手信息的复制选项
 */
public class OtherOrderRider {

    private String name;
    private int isChoose;

    public OtherOrderRider(String name, int isChoose) {
        this.name = name;
        this.isChoose = isChoose;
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
}
