/*
 * Statistic entry for a selectable list: the name and type are fixed at construction, while the
 * change text, an int selection flag and a time label can be changed.
 */
package com.telrovex.business.entity;

/**
 * 流量统计项
 */
public class OrderStore {

    private String name;
    private int type;
    /**
     * 较上期的变化
     */
    private String valueString;
    /**
     * Selection is an int rather than a boolean, and nothing here limits it to 0 and 1.
     */
    private int isChoose;
    /**
     * The constructor does not set this field, so it stays null until setTimeText runs.
     */
    private String timeText;

    public OrderStore(String name, int type, String valueString, int isChoose) {
        this.name = name;
        this.type = type;
        this.valueString = valueString;
        this.isChoose = isChoose;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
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

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }
}
