/*
 * Pairs a display name with an int choice flag, for one selectable option.
 */
package com.telrovex.business.entity;

public class RiceCalculation {
    private String name;
    /**
     * An int flag; this class gives no meaning to its values and a new no-arg object reads 0.
     */
    private int isSchoose;

    public RiceCalculation() {
    }

    public RiceCalculation(String name, int isSchoose) {
        this.name = name;
        this.isSchoose = isSchoose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsSchoose() {
        return isSchoose;
    }

    public void setIsSchoose(int isSchoose) {
        this.isSchoose = isSchoose;
    }
}
