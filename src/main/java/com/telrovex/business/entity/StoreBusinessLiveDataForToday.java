/*
 * Holds one snapshot of a store's live business figures. It has four headline values (expected
 * income, turnover, effective orders, order conversion rate), each paired with a field suffixed
 * Big. It also has per-metric point lists for today and yesterday and a shared list of time
 * labels. It has no logic of its own: callers fill it through setters and read it back through
 * getters. Nothing in the class checks that the lists have equal lengths or that times matches
 * them, so keeping them aligned is up to whoever fills the object.
 */
package com.telrovex.business.entity;

import java.util.List;

//营业实况
public class StoreBusinessLiveDataForToday {
    /**
     * Headline values stay at 0 or 0.0 until a setter is called, so a zero can mean either no data
     * or not yet filled.
     */
    private double expectedIncome;//预计收入
    /**
     * Unlike turnoverBig and the other Big fields, this one is a double, so it can carry a
     * fractional value.
     */
    private double expectedIncomeBig;//预计收入 大概数量
    private double turnover;//营业额
    /**
     * Typed int although turnover is a double, so putting a computed double here needs an explicit
     * cast, which truncates toward zero, e.g. 1234.9 becomes 1234.
     */
    private int turnoverBig;//营业额 大概数量

    private int effectiveOrder;//有效订单
    private int effectiveOrderBig;//有效订单 大概数量
    /**
     * A double with no range check, so any value passed to the setter is stored unchanged.
     */
    private double orderConversionRate;//订单转化率
    private int orderConversionRateBig;//订单转化率 大概数量

    /**
     * A long, so it can hold an epoch-millisecond value without overflow; overdueTime is kept as
     * free text and is neither parsed nor compared against it here.
     */
    private long selectTime;//选择时间
    private String overdueTime;//选择时间 有效期

    /**
     * Every list field starts as null, not empty, so readers must null-check before iterating.
     * Getters hand out the stored list itself, so changes made through a returned list show up in
     * this object.
     */
    private List<ExpectedIncomeTodaysBean> expectedIncomeTodays;//预计收入 今日
    private List<ExpectedIncomeYesterdaysBean> expectedIncomeYesterdays;//预计收入 昨日
    private List<TurnoverTodaysBean> turnoverTodays;//营业额  今日
    private List<TurnoverYesterdayssBean> turnoverYesterdayss;//营业额  昨日

    private List<EffectiveOrdersTodaysBean> effectiveOrdersTodays;//有效订单  今日
    private List<EffectiveOrdersYesterdaysBean> effectiveOrdersYesterdays;//有效订单  昨日

    /**
     * Both conversion-rate series use OrderConversionRatesYesterdaysBean as their element type, so
     * one kind of entry serves for today and yesterday.
     */
    private List<OrderConversionRatesYesterdaysBean> orderConversionRatesTodays;//订单转化率 今日
    private List<OrderConversionRatesYesterdaysBean> orderConversionRatesYesterdays;//订单转化率 昨日
    /**
     * Axis labels for the series above, stored as given with no ordering or length check.
     */
    private List<String>times;//时间

    public double getExpectedIncome() {
        return expectedIncome;
    }

    public void setExpectedIncome(double expectedIncome) {
        this.expectedIncome = expectedIncome;
    }

    public double getExpectedIncomeBig() {
        return expectedIncomeBig;
    }

    public void setExpectedIncomeBig(double expectedIncomeBig) {
        this.expectedIncomeBig = expectedIncomeBig;
    }

    public double getTurnover() {
        return turnover;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    public int getTurnoverBig() {
        return turnoverBig;
    }

    public void setTurnoverBig(int turnoverBig) {
        this.turnoverBig = turnoverBig;
    }

    public int getEffectiveOrder() {
        return effectiveOrder;
    }

    public void setEffectiveOrder(int effectiveOrder) {
        this.effectiveOrder = effectiveOrder;
    }

    public int getEffectiveOrderBig() {
        return effectiveOrderBig;
    }

    public void setEffectiveOrderBig(int effectiveOrderBig) {
        this.effectiveOrderBig = effectiveOrderBig;
    }

    public double getOrderConversionRate() {
        return orderConversionRate;
    }

    public void setOrderConversionRate(double orderConversionRate) {
        this.orderConversionRate = orderConversionRate;
    }

    public int getOrderConversionRateBig() {
        return orderConversionRateBig;
    }

    public void setOrderConversionRateBig(int orderConversionRateBig) {
        this.orderConversionRateBig = orderConversionRateBig;
    }

    public long getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public String getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(String overdueTime) {
        this.overdueTime = overdueTime;
    }

    public List<ExpectedIncomeTodaysBean> getExpectedIncomeTodays() {
        return expectedIncomeTodays;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list are visible here, and passing null clears the series.
     */
    public void setExpectedIncomeTodays(List<ExpectedIncomeTodaysBean> expectedIncomeTodays) {
        this.expectedIncomeTodays = expectedIncomeTodays;
    }

    public List<ExpectedIncomeYesterdaysBean> getExpectedIncomeYesterdays() {
        return expectedIncomeYesterdays;
    }

    public void setExpectedIncomeYesterdays(List<ExpectedIncomeYesterdaysBean> expectedIncomeYesterdays) {
        this.expectedIncomeYesterdays = expectedIncomeYesterdays;
    }

    public List<TurnoverTodaysBean> getTurnoverTodays() {
        return turnoverTodays;
    }

    public void setTurnoverTodays(List<TurnoverTodaysBean> turnoverTodays) {
        this.turnoverTodays = turnoverTodays;
    }

    public List<TurnoverYesterdayssBean> getTurnoverYesterdayss() {
        return turnoverYesterdayss;
    }

    public void setTurnoverYesterdayss(List<TurnoverYesterdayssBean> turnoverYesterdayss) {
        this.turnoverYesterdayss = turnoverYesterdayss;
    }

    public List<EffectiveOrdersTodaysBean> getEffectiveOrdersTodays() {
        return effectiveOrdersTodays;
    }

    public void setEffectiveOrdersTodays(List<EffectiveOrdersTodaysBean> effectiveOrdersTodays) {
        this.effectiveOrdersTodays = effectiveOrdersTodays;
    }

    public List<EffectiveOrdersYesterdaysBean> getEffectiveOrdersYesterdays() {
        return effectiveOrdersYesterdays;
    }

    public void setEffectiveOrdersYesterdays(List<EffectiveOrdersYesterdaysBean> effectiveOrdersYesterdays) {
        this.effectiveOrdersYesterdays = effectiveOrdersYesterdays;
    }

    public List<OrderConversionRatesYesterdaysBean> getOrderConversionRatesTodays() {
        return orderConversionRatesTodays;
    }

    public void setOrderConversionRatesTodays(List<OrderConversionRatesYesterdaysBean> orderConversionRatesTodays) {
        this.orderConversionRatesTodays = orderConversionRatesTodays;
    }

    public List<OrderConversionRatesYesterdaysBean> getOrderConversionRatesYesterdays() {
        return orderConversionRatesYesterdays;
    }

    public void setOrderConversionRatesYesterdays(List<OrderConversionRatesYesterdaysBean> orderConversionRatesYesterdays) {
        this.orderConversionRatesYesterdays = orderConversionRatesYesterdays;
    }

    public List<String> getTimes() {
        return times;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    /**
     * A series point: a float value with the endTime label it belongs to. A float keeps about
     * seven significant digits, so a value such as 12345678.9 reads back as 12345679.0.
     */
    public static class ExpectedIncomeTodaysBean {
        private float expectedIncome;//预计收入
        private String endTime;//结束时间

        public float getExpectedIncome() {
            return expectedIncome;
        }

        public void setExpectedIncome(float expectedIncome) {
            this.expectedIncome = expectedIncome;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class ExpectedIncomeYesterdaysBean {
        private float expectedIncome;//预计收入
        private String endTime;//结束时间

        public float getExpectedIncome() {
            return expectedIncome;
        }

        public void setExpectedIncome(float expectedIncome) {
            this.expectedIncome = expectedIncome;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Same shape as the income points, but here turnover is a float while the headline turnover is
     * a double, so copying a headline value into a point needs a narrowing cast.
     */
    public static class TurnoverTodaysBean {
        private float turnover;//营业额
        private String endTime;//结束时间

        public float getTurnover() {
            return turnover;
        }

        public void setTurnover(float turnover) {
            this.turnover = turnover;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class TurnoverYesterdayssBean {
        private float turnover;//营业额
        private String endTime;//结束时间

        public float getTurnover() {
            return turnover;
        }

        public void setTurnover(float turnover) {
            this.turnover = turnover;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Order counts are held as float in these points although the headline effectiveOrder is an
     * int, so an int above 16777216 may not round-trip exactly.
     */
    public static class EffectiveOrdersTodaysBean {
        private float effectiveOrder;//有效订单
        private String endTime;//结束时间

        public float getEffectiveOrder() {
            return effectiveOrder;
        }

        public void setEffectiveOrder(float effectiveOrder) {
            this.effectiveOrder = effectiveOrder;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class EffectiveOrdersYesterdaysBean {
        private float effectiveOrder;//有效订单
        private String endTime;//结束时间

        public float getEffectiveOrder() {
            return effectiveOrder;
        }

        public void setEffectiveOrder(float effectiveOrder) {
            this.effectiveOrder = effectiveOrder;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * Its float rate has no range check, and endTime is a free string with no format enforced.
     */
    public static class OrderConversionRatesYesterdaysBean {
        private float orderConversionRate;//订单转换率
        private String endTime;//结束时间

        public float getOrderConversionRate() {
            return orderConversionRate;
        }

        public void setOrderConversionRate(float orderConversionRate) {
            this.orderConversionRate = orderConversionRate;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
