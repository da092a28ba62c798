/*
 * Category record that also serves as a row in a multi-type list adapter. It holds an id, a name,
 * an int type, a store id and the category's products, and it always reports item view type 2.
 */
package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 一个商品分类及其商品；在商品列表中作为分类标题行（类型2）
 */
public class NewGoodsInfo implements MultiItemEntity {

    private String id;
    private String name;
    /**
     * This field is separate from getItemType, so setting it does not change the row kind reported
     * to the adapter.
     */
    private int type;
    private String storeId;
    private List<GoodsInfo> lists;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public List<GoodsInfo> getLists() {
        return lists;
    }

    public void setLists(List<GoodsInfo> lists) {
        this.lists = lists;
    }

    /**
     * Hard-coded to 2 whatever the type field holds, so every instance renders as the same row
     * kind and the adapter needs a layout registered for type 2.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
