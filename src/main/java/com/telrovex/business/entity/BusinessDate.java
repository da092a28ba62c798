/*
 * Describes one business-hours period of a store: text start and end times, an id, a store id, and
 * int flags for editing and deletion.
 */
package com.telrovex.business.entity;

public class BusinessDate {
    private int isEdit;
    private int deleteStatus;
    private String endBusinessHours;
    private String id;
    private String startBusinessHours;
    private int storeId;

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getEndBusinessHours() {
        return endBusinessHours;
    }

    public void setEndBusinessHours(String endBusinessHours) {
        this.endBusinessHours = endBusinessHours;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartBusinessHours() {
        return startBusinessHours;
    }

    public void setStartBusinessHours(String startBusinessHours) {
        this.startBusinessHours = startBusinessHours;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * Sets only isEdit; the times and id stay null and storeId and deleteStatus stay 0 until their
     * setters run.
     */
    public BusinessDate(int isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Leaves every field at its default, so isEdit is 0 just as with new BusinessDate(0).
     */
    public BusinessDate() {
    }
}
