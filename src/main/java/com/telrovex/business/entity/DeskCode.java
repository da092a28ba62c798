/*
 * Describes one table at a store: its table number, a link held in codeUrl, the diner limit,
 * whether a tea table is open and its price, plus an id, store id, creation time and deletion
 * flag. Implementing Serializable lets an instance be written by Java serialization. Every field
 * is a primitive or a String, so all of them are included.
 */
package com.telrovex.business.entity;

import java.io.Serializable;

public class DeskCode implements Serializable {
    private String id;
    /**
     * A long, so it can hold values beyond the int range; its unit is not set here.
     */
    private long createTime;
    private int storeId;
    private int deleteStatus;
    private String tableNumber;
    /**
     * An int flag rather than a boolean; callers compare its numeric value, and an unset instance
     * reads 0.
     */
    private int isOpenTeaTable;
    private double teaTablePrice;
    private String codeUrl;
    private int maxDinersNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public int getIsOpenTeaTable() {
        return isOpenTeaTable;
    }

    public void setIsOpenTeaTable(int isOpenTeaTable) {
        this.isOpenTeaTable = isOpenTeaTable;
    }

    public double getTeaTablePrice() {
        return teaTablePrice;
    }

    public void setTeaTablePrice(double teaTablePrice) {
        this.teaTablePrice = teaTablePrice;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public int getMaxDinersNumber() {
        return maxDinersNumber;
    }

    public void setMaxDinersNumber(int maxDinersNumber) {
        this.maxDinersNumber = maxDinersNumber;
    }
}
