/*
 * Holds one attribute option's name and always reports item type 1, which AttributeNameAdapter
 * casts and draws as a tag.
 */
package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 已添加的一个属性值，列表中的类型1，排在输入行（AddAttributeEdit，类型0）之前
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
