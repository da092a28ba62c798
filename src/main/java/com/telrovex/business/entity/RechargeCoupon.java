/*
 * Holds one recharge option, with a selected flag, points count, discount and money value, for a
 * list where one item can be marked chosen.
 */
package com.telrovex.business.entity;

public class RechargeCoupon {
    private boolean selector;
    private int integralNumber;
    private double discount;
    private double integralMoney;
    public RechargeCoupon() {
    }

    /**
     * The int amount widens to double on assignment; integralNumber and discount stay 0.
     */
    public RechargeCoupon(boolean selector, int integralMoney) {
        this.selector = selector;
        this.integralMoney = integralMoney;
    }

    public boolean isSelector() {
        return selector;
    }

    /**
     * Only flips this item's flag; clearing the others in a list is up to the caller.
     */
    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public int getIntegralNumber() {
        return integralNumber;
    }

    public void setIntegralNumber(int integralNumber) {
        this.integralNumber = integralNumber;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(double integralMoney) {
        this.integralMoney = integralMoney;
    }
}
