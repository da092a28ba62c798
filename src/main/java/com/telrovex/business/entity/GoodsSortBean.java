/*
 * Category entry that pairs an id and name with its list of item beans, plus a selection flag for
 * the category list. The flag is a public field, so code can change it directly as well as through
 * setSelected.
 */
package com.telrovex.business.entity;

import java.util.List;

/**
 * 选择商品页的一个分类及其商品
 */
public class GoodsSortBean {

    private String id;
    private String name;
    /**
     * The list reference is stored as given, not copied, and stays null until setLists is called.
     */
    private List<GoodsSortBeanItem> lists;
    /**
     * 左侧分类列表中是否选中
     */
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsSortBeanItem> getLists() {
        return lists;
    }

    public void setLists(List<GoodsSortBeanItem> lists) {
        this.lists = lists;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
