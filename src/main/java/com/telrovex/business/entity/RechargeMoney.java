/*
 * Holds one preset recharge amount in whole units plus a selected flag.
 */
package com.telrovex.business.entity;

public class RechargeMoney {
    private int money;
    private boolean selector;

    public RechargeMoney() {
    }

    /**
     * Leaves selector at its default false, so the amount starts unselected.
     */
    public RechargeMoney(int money) {
        this.money = money;
    }

    public RechargeMoney(boolean selector, int money) {
        this.selector = selector;
        this.money = money;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
