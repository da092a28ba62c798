package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表里的分类头（item type 2）：分类的名字，以及橱窗接口返回的该分类下的商品
 */
public class NewGoodsInfo implements MultiItemEntity {

    private String id;
    private String name;
    private int type;
    private String storeId;
    /**
     * 分类下的商品，没有时为空列表
     */
    private List<GoodsInfo> lists = new ArrayList<>();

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

    @Override
    public int getItemType() {
        return 2;
    }
}
