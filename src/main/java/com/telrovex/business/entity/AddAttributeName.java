package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商品属性的一个选项（标签），item type 1；输入框那一格是 AddAttributeEdit（0）
 */
public class AddAttributeName implements MultiItemEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
