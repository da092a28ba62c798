/*
 * Time range option whose type and name are fixed at construction; only the choose flag changes
 * afterwards, through setIsChoose.
 */
package com.telrovex.business.entity;

/**
 * 统计的时间范围选项
 */
public class ChooseTime {

    /**
     * 时间范围，作为请求参数
     */
    private int type;
    private String name;
    /**
     * 1 选中
     */
    private int isChoose;

    public ChooseTime(int type, String name, int isChoose) {
        this.type = type;
        this.name = name;
        this.isChoose = isChoose;
    }

    public int getType() {
        return type;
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
