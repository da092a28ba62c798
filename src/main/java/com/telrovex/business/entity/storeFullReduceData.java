/*
 * Carries one spend-threshold discount rule, where spending full takes reduce off, along with
 * flags for deletion and editing. The five-argument constructor fills every field in the order id,
 * full, reduce, deleteStatus, isEdit. The empty constructor leaves all five at 0.
 */
package com.telrovex.business.entity;

/**
 * 满减规则：满full减reduce
 */
public class storeFullReduceData {

    /**
     * 已保存的规则才有id
     */
    private int id;
    private int full;
    private int reduce;
    /**
     * 1 删除
     */
    private int deleteStatus;
    /**
     * 1 可编辑
     */
    private int isEdit;

    public storeFullReduceData() {
    }

    /**
     * All five arguments are ints, so the compiler cannot catch a swapped full and reduce; keep to
     * this order at every call site.
     */
    public storeFullReduceData(int id, int full, int reduce, int deleteStatus, int isEdit) {
        this.id = id;
        this.full = full;
        this.reduce = reduce;
        this.deleteStatus = deleteStatus;
        this.isEdit = isEdit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFull() {
        return full;
    }

    public void setFull(int full) {
        this.full = full;
    }

    public int getReduce() {
        return reduce;
    }

    public void setReduce(int reduce) {
        this.reduce = reduce;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }
}
