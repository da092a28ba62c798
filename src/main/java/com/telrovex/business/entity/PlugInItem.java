/*
 * Immutable pair of an int icon reference and a display name, both fixed by the constructor.
 */
package com.telrovex.business.entity;

/**
 * 营销插件
 */
public class PlugInItem {

    private int icon;
    private String name;

    public PlugInItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
