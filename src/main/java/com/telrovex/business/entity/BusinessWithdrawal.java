/*
 * Bundles one withdrawal request: the OrderWithdrawalPut entries it covers, the user id, a
 * withdrawal password, the total amount and a withSrc code. The constructor sets all five fields
 * at once, and setters can replace any of them later.
 */
package com.telrovex.business.entity;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BusinessWithdrawal {
    private ArrayList<OrderWithdrawalPut> orderNos;
    private Long userId;
    private String withdrawalPwd;
    /**
     * BigDecimal keeps the total exact in decimal; it is stored as given and is not derived from
     * orderNos here.
     */
    private BigDecimal sumMoney;
    private Integer withSrc;

    /**
     * Keeps the caller's list reference and boxed values as passed, so null is accepted for any
     * argument.
     */
    public BusinessWithdrawal(ArrayList<OrderWithdrawalPut> orderNos, Long userId, String withdrawalPwd, BigDecimal sumMoney, Integer withSrc) {
        this.orderNos = orderNos;
        this.userId = userId;
        this.withdrawalPwd = withdrawalPwd;
        this.sumMoney = sumMoney;
        this.withSrc = withSrc;
    }

    public ArrayList<OrderWithdrawalPut> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(ArrayList<OrderWithdrawalPut> orderNos) {
        this.orderNos = orderNos;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getWithdrawalPwd() {
        return withdrawalPwd;
    }

    public void setWithdrawalPwd(String withdrawalPwd) {
        this.withdrawalPwd = withdrawalPwd;
    }

    public BigDecimal getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(BigDecimal sumMoney) {
        this.sumMoney = sumMoney;
    }

    public Integer getWithSrc() {
        return withSrc;
    }

    public void setWithSrc(Integer withSrc) {
        this.withSrc = withSrc;
    }
}
