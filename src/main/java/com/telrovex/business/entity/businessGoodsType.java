/*
 * Serializable, mutable category record for a store: id and name, sort order, product and sales
 * counts, a creation-time string, a type code, the owning store id and a choose flag for list
 * selection. The class name starts with a lower-case letter, so references must match that
 * spelling exactly.
 */
package com.telrovex.business.entity;

import java.io.Serializable;

/**
 * 店铺的商品分类
 */
public class businessGoodsType implements Serializable {

    private String id;
    private String name;
    /**
     * 排序
     */
    private int sequence;
    /**
     * 分类下的商品数
     */
    private int goodsNumber;
    /**
     * 分类下的销量
     */
    private int goodsSale;
    /**
     * 创建时间（毫秒）
     */
    private String createtime;
    /**
     * Type code with no set of values defined in this class.
     */
    private int type;
    private String storeId;
    /**
     * 列表中是否选中
     */
    private boolean choose;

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

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public int getGoodsSale() {
        return goodsSale;
    }

    public void setGoodsSale(int goodsSale) {
        this.goodsSale = goodsSale;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * Kept as a String, so parse it with Long.parseLong before treating it as a timestamp; that
     * call throws on null or non-numeric text.
     */
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public boolean isChoose() {
        return choose;
    }

    /**
     * The selection state is a non-transient field, so it is part of the serialized form and a
     * category passed through an Intent keeps its checked state.
     */
    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
