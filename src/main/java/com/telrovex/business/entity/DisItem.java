/*
 * Pairs a number with an int isChoose flag; the constructor needs both, so there is no empty
 * instance.
 */
package com.telrovex.business.entity;

public class DisItem {
    private int num;
    private int isChoose;

    public DisItem(int num, int isChoose) {
        this.num = num;
        this.isChoose = isChoose;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
