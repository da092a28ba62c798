/*
 * Wraps one goods entry as a level-1, type-1 row of an expandable multi-type list. It carries the
 * goods id, sale and status values as Strings, an optional typeId, and the full GoodsInfo object.
 */
package com.telrovex.business.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EditGoods extends AbstractExpandableItem implements MultiItemEntity {
    private String goodsId;
    private String isSale;
    private String typeId;
    private String goodsstatus;

    /**
     * typeId is not a parameter and stays null until setTypeId runs.
     */
    public EditGoods(String goodsId, String isSale, String goodsstatus, GoodsInfo goodsInfo) {
        this.goodsId = goodsId;
        this.isSale = isSale;
        this.goodsstatus = goodsstatus;
        this.mGoodsInfo = goodsInfo;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Declared below the constructor but with no initializer, so the GoodsInfo stored by the
     * constructor is not overwritten when the object is built.
     */
    private GoodsInfo mGoodsInfo;

    public GoodsInfo getmGoodsInfo() {
        return mGoodsInfo;
    }

    public void setmGoodsInfo(GoodsInfo mGoodsInfo) {
        this.mGoodsInfo = mGoodsInfo;
    }

    public String getGoodsstatus() {
        return goodsstatus;
    }

    public void setGoodsstatus(String goodsstatus) {
        this.goodsstatus = goodsstatus;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
