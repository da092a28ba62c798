/*
 * Holds a store's business-trend figures as a plain data carrier. It has six headline metrics,
 * each with a companion "Big" value, plus a query timestamp and an overdue-time string. It also
 * has twelve lists of time-stamped points, two per metric, and a list of time labels. There is no
 * logic: getters and setters read and write the fields directly, and nothing checks or links the
 * values to one another. Each point list has its own nested static class, and every one of those
 * classes pairs an endTime string with one numeric reading. No call order is needed, but unset
 * lists read back as null and unset numbers as zero.
 */
package com.telrovex.business.entity;

import java.util.List;

/**
 * 营业趋势
 */

public class StoreBusinessTrendData {

    /**
     * Headline income as a double; like every primitive field here it starts at zero, so a value
     * that was never set cannot be told apart from a real zero.
     */
    private double income;
    /**
     * incomeBig and turnoverBig are doubles, while the four other "Big" companions below are ints,
     * so only these two can carry a fractional part; keep the type in mind when copying values
     * between them.
     */
    private double incomeBig;
    private double turnover;
    private double turnoverBig;
    private double campaignSpending;
    /**
     * campaignSpending is a double but this companion is an int, so a value such as 3.5 must be
     * rounded or truncated by the caller before setCampaignSpendingBig accepts it.
     */
    private int campaignSpendingBig;
    private double customersActuallyPaid;
    private int customersActuallyPaidBig;
    /**
     * effectiveOrder and its companion are both ints, unlike the other five headline metrics,
     * which are doubles.
     */
    private int effectiveOrder;
    private int effectiveOrderBig;
    /**
     * Same split as campaign spending: a double value with an int companion on the next line.
     */
    private double realPayAnAverage;
    private int realPayAnAverageBig;
    /**
     * Query time held as a long number, while overdueTime beside it is kept as text; the class
     * does not convert between the two forms.
     */
    private long selectTime;
    private String overdueTime;

    /**
     * Each metric has a pair of series, a ...Yesterdays list and an ...OnTheDays list, each typed
     * to its own point class. The lists are stored by reference, so they stay null until a setter
     * runs and reflect any later change made to the list that was passed in.
     */
    private List<IncomeYesterdaysBean> incomeYesterdays;
    private List<IncomeOnTheDaysBean> incomeOnTheDays;
    private List<TurnoverYesterdaysBean> turnoverYesterdays;
    private List<TurnoverOnTheDaysBean> turnoverOnTheDays;
    private List<CampaignSpendingYesterdaysBean> campaignSpendingYesterdays;
    private List<CampaignSpendingOnTheDaysBean> campaignSpendingOnTheDays;
    private List<CustomersActuallyPaidYesterdaysBean> customersActuallyPaidYesterdays;
    private List<CustomersActuallyPaidOnTheDaysBean> customersActuallyPaidOnTheDays;
    private List<EffectiveOrdersYesterdaysBean> effectiveOrdersYesterdays;
    private List<EffectiveOrdersOnTheDaysBean> effectiveOrdersOnTheDays;
    private List<RealPayAnAverageYesterdaysBean> realPayAnAverageYesterdays;
    private List<RealPayAnAverageOnTheDaysBean> realPayAnAverageOnTheDays;
    /**
     * Time labels are a separate list of strings; nothing here ties their count or order to the
     * point lists, so any alignment rests with the code that fills them.
     */
    private List<String> times;

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getIncomeBig() {
        return incomeBig;
    }

    public void setIncomeBig(double incomeBig) {
        this.incomeBig = incomeBig;
    }

    public double getTurnover() {
        return turnover;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    public double getTurnoverBig() {
        return turnoverBig;
    }

    public void setTurnoverBig(double turnoverBig) {
        this.turnoverBig = turnoverBig;
    }

    public double getCampaignSpending() {
        return campaignSpending;
    }

    public void setCampaignSpending(double campaignSpending) {
        this.campaignSpending = campaignSpending;
    }

    public int getCampaignSpendingBig() {
        return campaignSpendingBig;
    }

    public void setCampaignSpendingBig(int campaignSpendingBig) {
        this.campaignSpendingBig = campaignSpendingBig;
    }

    public double getCustomersActuallyPaid() {
        return customersActuallyPaid;
    }

    public void setCustomersActuallyPaid(double customersActuallyPaid) {
        this.customersActuallyPaid = customersActuallyPaid;
    }

    public int getCustomersActuallyPaidBig() {
        return customersActuallyPaidBig;
    }

    public void setCustomersActuallyPaidBig(int customersActuallyPaidBig) {
        this.customersActuallyPaidBig = customersActuallyPaidBig;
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

    public double getRealPayAnAverage() {
        return realPayAnAverage;
    }

    public void setRealPayAnAverage(double realPayAnAverage) {
        this.realPayAnAverage = realPayAnAverage;
    }

    public int getRealPayAnAverageBig() {
        return realPayAnAverageBig;
    }

    public void setRealPayAnAverageBig(int realPayAnAverageBig) {
        this.realPayAnAverageBig = realPayAnAverageBig;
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

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * object's data too; the same holds for every list getter below.
     */
    public List<IncomeYesterdaysBean> getIncomeYesterdays() {
        return incomeYesterdays;
    }

    public void setIncomeYesterdays(List<IncomeYesterdaysBean> incomeYesterdays) {
        this.incomeYesterdays = incomeYesterdays;
    }

    public List<IncomeOnTheDaysBean> getIncomeOnTheDays() {
        return incomeOnTheDays;
    }

    public void setIncomeOnTheDays(List<IncomeOnTheDaysBean> incomeOnTheDays) {
        this.incomeOnTheDays = incomeOnTheDays;
    }

    public List<TurnoverYesterdaysBean> getTurnoverYesterdays() {
        return turnoverYesterdays;
    }

    public void setTurnoverYesterdays(List<TurnoverYesterdaysBean> turnoverYesterdays) {
        this.turnoverYesterdays = turnoverYesterdays;
    }

    public List<TurnoverOnTheDaysBean> getTurnoverOnTheDays() {
        return turnoverOnTheDays;
    }

    public void setTurnoverOnTheDays(List<TurnoverOnTheDaysBean> turnoverOnTheDays) {
        this.turnoverOnTheDays = turnoverOnTheDays;
    }

    public List<CampaignSpendingYesterdaysBean> getCampaignSpendingYesterdays() {
        return campaignSpendingYesterdays;
    }

    public void setCampaignSpendingYesterdays(List<CampaignSpendingYesterdaysBean> campaignSpendingYesterdays) {
        this.campaignSpendingYesterdays = campaignSpendingYesterdays;
    }

    public List<CampaignSpendingOnTheDaysBean> getCampaignSpendingOnTheDays() {
        return campaignSpendingOnTheDays;
    }

    public void setCampaignSpendingOnTheDays(List<CampaignSpendingOnTheDaysBean> campaignSpendingOnTheDays) {
        this.campaignSpendingOnTheDays = campaignSpendingOnTheDays;
    }

    public List<CustomersActuallyPaidYesterdaysBean> getCustomersActuallyPaidYesterdays() {
        return customersActuallyPaidYesterdays;
    }

    public void setCustomersActuallyPaidYesterdays(List<CustomersActuallyPaidYesterdaysBean> customersActuallyPaidYesterdays) {
        this.customersActuallyPaidYesterdays = customersActuallyPaidYesterdays;
    }

    public List<CustomersActuallyPaidOnTheDaysBean> getCustomersActuallyPaidOnTheDays() {
        return customersActuallyPaidOnTheDays;
    }

    public void setCustomersActuallyPaidOnTheDays(List<CustomersActuallyPaidOnTheDaysBean> customersActuallyPaidOnTheDays) {
        this.customersActuallyPaidOnTheDays = customersActuallyPaidOnTheDays;
    }

    public List<EffectiveOrdersYesterdaysBean> getEffectiveOrdersYesterdays() {
        return effectiveOrdersYesterdays;
    }

    public void setEffectiveOrdersYesterdays(List<EffectiveOrdersYesterdaysBean> effectiveOrdersYesterdays) {
        this.effectiveOrdersYesterdays = effectiveOrdersYesterdays;
    }

    public List<EffectiveOrdersOnTheDaysBean> getEffectiveOrdersOnTheDays() {
        return effectiveOrdersOnTheDays;
    }

    public void setEffectiveOrdersOnTheDays(List<EffectiveOrdersOnTheDaysBean> effectiveOrdersOnTheDays) {
        this.effectiveOrdersOnTheDays = effectiveOrdersOnTheDays;
    }

    public List<RealPayAnAverageYesterdaysBean> getRealPayAnAverageYesterdays() {
        return realPayAnAverageYesterdays;
    }

    public void setRealPayAnAverageYesterdays(List<RealPayAnAverageYesterdaysBean> realPayAnAverageYesterdays) {
        this.realPayAnAverageYesterdays = realPayAnAverageYesterdays;
    }

    public List<RealPayAnAverageOnTheDaysBean> getRealPayAnAverageOnTheDays() {
        return realPayAnAverageOnTheDays;
    }

    public void setRealPayAnAverageOnTheDays(List<RealPayAnAverageOnTheDaysBean> realPayAnAverageOnTheDays) {
        this.realPayAnAverageOnTheDays = realPayAnAverageOnTheDays;
    }

    /**
     * Returns null if setTimes was never called, so callers should check before iterating.
     */
    public List<String> getTimes() {
        return times;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    /**
     * Point for the yesterday income series: an endTime label with a float income. Float is
     * narrower than the double headline income, so a double must be cast down before it can be
     * passed to setIncome, losing precision beyond float.
     */
    public static class IncomeYesterdaysBean {

        /**
         * endTime is free text with no format check, so sorting points by it depends on whatever
         * format the producer writes.
         */
        private String endTime;
        private float income;

        public float getIncome() {
            return income;
        }

        public void setIncome(float income) {
            this.income = income;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

    /**
     * Same fields as IncomeYesterdaysBean, but a distinct type, so a list of one cannot be handed
     * to the other's setter without copying each element.
     */
    public static class IncomeOnTheDaysBean {

        private String endTime;
        private float income;

        public float getIncome() {
            return income;
        }

        public void setIncome(float income) {
            this.income = income;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

    /**
     * Turnover point with an int value while the headline turnover is a double, so a fractional
     * turnover fits the total but not a point.
     */
    public static class TurnoverYesterdaysBean {

        private String endTime;
        private int turnover;

        public int getTurnover() {
            return turnover;
        }

        public void setTurnover(int turnover) {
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
     * Same fields as TurnoverYesterdaysBean, for the on-the-days turnover series.
     */
    public static class TurnoverOnTheDaysBean {

        private String endTime;
        private int turnover;

        public int getTurnover() {
            return turnover;
        }

        public void setTurnover(int turnover) {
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
     * Campaign-spending point; its int value matches the int campaignSpendingBig, not the double
     * campaignSpending total.
     */
    public static class CampaignSpendingYesterdaysBean {

        private String endTime;
        private int campaignSpending;

        public int getCampaignSpending() {
            return campaignSpending;
        }

        public void setCampaignSpending(int campaignSpending) {
            this.campaignSpending = campaignSpending;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

    /**
     * On-the-days counterpart of CampaignSpendingYesterdaysBean with identical fields.
     */
    public static class CampaignSpendingOnTheDaysBean {

        private String endTime;
        private int campaignSpending;

        public int getCampaignSpending() {
            return campaignSpending;
        }

        public void setCampaignSpending(int campaignSpending) {
            this.campaignSpending = campaignSpending;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

    /**
     * Customer-paid point held as an int, while the headline customersActuallyPaid is a double.
     */
    public static class CustomersActuallyPaidYesterdaysBean {

        private String endTime;
        private int customersActuallyPaid;

        public int getCustomersActuallyPaid() {
            return customersActuallyPaid;
        }

        public void setCustomersActuallyPaid(int customersActuallyPaid) {
            this.customersActuallyPaid = customersActuallyPaid;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

    /**
     * On-the-days counterpart of CustomersActuallyPaidYesterdaysBean with identical fields.
     */
    public static class CustomersActuallyPaidOnTheDaysBean {

        private String endTime;
        private int customersActuallyPaid;

        public int getCustomersActuallyPaid() {
            return customersActuallyPaid;
        }

        public void setCustomersActuallyPaid(int customersActuallyPaid) {
            this.customersActuallyPaid = customersActuallyPaid;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

    /**
     * Effective-order point; here the int matches both effectiveOrder and effectiveOrderBig in the
     * outer class, so values pass between them without conversion.
     */
    public static class EffectiveOrdersYesterdaysBean {

        private String endTime;
        private int effectiveOrder;

        public int getEffectiveOrder() {
            return effectiveOrder;
        }

        public void setEffectiveOrder(int effectiveOrder) {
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
     * On-the-days counterpart of EffectiveOrdersYesterdaysBean with identical fields.
     */
    public static class EffectiveOrdersOnTheDaysBean {

        private String endTime;
        private int effectiveOrder;

        public int getEffectiveOrder() {
            return effectiveOrder;
        }

        public void setEffectiveOrder(int effectiveOrder) {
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
     * Average point held as an int while realPayAnAverage is a double, so a value like 12.5 has to
     * be rounded or truncated by the caller before setRealPayAnAverage accepts it.
     */
    public static class RealPayAnAverageYesterdaysBean {

        private String endTime;
        private int realPayAnAverage;

        public int getRealPayAnAverage() {
            return realPayAnAverage;
        }

        public void setRealPayAnAverage(int realPayAnAverage) {
            this.realPayAnAverage = realPayAnAverage;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

    /**
     * On-the-days counterpart of RealPayAnAverageYesterdaysBean with identical fields.
     */
    public static class RealPayAnAverageOnTheDaysBean {

        private String endTime;
        private int realPayAnAverage;

        public int getRealPayAnAverage() {
            return realPayAnAverage;
        }

        public void setRealPayAnAverage(int realPayAnAverage) {
            this.realPayAnAverage = realPayAnAverage;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    }

}
