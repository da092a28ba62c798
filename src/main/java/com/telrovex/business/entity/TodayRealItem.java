/*
 * Describes one entry of a today's-real-time list: an int type, a display name, the value already
 * rendered as a string, and an int isChoose. The empty constructor leaves type and isChoose at
 * zero and both strings null. The four-argument constructor sets every field at once.
 */
package com.telrovex.business.entity;

/**
 * <p>今日实时item</p>
 */

public class TodayRealItem {

    private int type;
    private String name;
    private String valueString;
    private int isChoose;

    public TodayRealItem() {
    }

    public TodayRealItem(int type, String name, String valueString, int isChoose) {

        this.type = type;
        this.name = name;
        this.valueString = valueString;
        this.isChoose = isChoose;
    }

    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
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

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
