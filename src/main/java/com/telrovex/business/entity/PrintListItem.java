/*
 * Immutable entry for a list of printer options: a name, an int bound flag and an int type code,
 * all fixed at construction with no setters.
 */
package com.telrovex.business.entity;

/**
 * 小票机品牌
 */
public class PrintListItem {

    private String name;
    /**
     * 1 已绑定
     */
    private int isBind;
    /**
     * 打印方式
     */
    private int type;

    public PrintListItem(String name, int isBind, int type) {
        this.name = name;
        this.isBind = isBind;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIsBind() {
        return isBind;
    }

    public int getType() {
        return type;
    }
}
