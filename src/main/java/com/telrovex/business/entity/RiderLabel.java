/*
 * Mutable label entry: the label text plus a select flag that is false until set; the field keeps
 * the spelling lableName, as do its getter and setter.
 */
package com.telrovex.business.entity;

/**
 * 评价标签
 */
public class RiderLabel {

    private String lableName;
    private boolean select;

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
