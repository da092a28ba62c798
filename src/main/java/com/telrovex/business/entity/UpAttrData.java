/*
 * Mutable pair of a name string and a value string; the value is kept as one string, so parsing it
 * into a list is left to the caller.
 */
package com.telrovex.business.entity;

/**
 * 商品属性：名称和JSON数组形式的属性值
 */
public class UpAttrData {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
