/*
 * Menu entry whose name is fixed at construction, while its int choose flag can be changed through
 * the setter.
 */
package com.telrovex.business.entity;

/**
 * 经营统计菜单
 */
public class BusinessStatisticsMeun {

    private String name;
    private int isChoose;

    public BusinessStatisticsMeun(String name, int isChoose) {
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
