/*
 * Holds a store's traffic overview: browse-passenger and effective-order totals with Big and
 * compare companions, an order conversion rate and two time fields. It also has four series,
 * covering store entries and effective orders for the day and the day before, plus a times axis.
 * It has no behaviour beyond getters and setters, and values are stored as given. Its nested point
 * classes reuse names from StoreBusinessLiveDataForToday but are separate types holding int
 * values, so points from one class cannot go into the other's lists.
 */
package com.telrovex.business.entity;

import java.util.List;

//店铺流量数据概况
public class StoreBusinessTrafficData {
    private int browsePassengers;//浏览客量
    private int browsePassengersBig;//浏览客量 大概数量
    /**
     * Int deltas against the previous day; the class does no subtraction itself, so the sign and
     * scale depend entirely on the setter's caller.
     */
    private int browsePassengerCompare;//浏览客量与前日的比较
    private int effectiveOrder;//有效下单
    private int effectiveOrderBig;//有效下单 大概数量
    private int effectiveOrderCompare;//有效下单与前日的比较
    /**
     * Among the headline metrics, only this one has neither a Big nor a compare companion.
     */
    private double orderConversionRate;//订单转化率
    /**
     * Read and written independently of selectTime; it stays a string and is never checked against
     * selectTime.
     */
    private String overdueTime;//有效时间
    private long selectTime;//选择时间

    /**
     * All four series and times start as null until set. Getters return the stored reference, so
     * edits through a returned list change this object's data.
     */
    private List<IntoStoreYesterdaysBean> intoStoreYesterdays;//进店客量  昨日
    private List<IntoStoreOnTheDaysBean> intoStoreOnTheDays;//进店客量  当天
    private List<EffectiveOrdersYesterdaysBean> effectiveOrdersYesterdays;//有效订单  昨日
    private List<EffectiveOrdersOnTheDaysBean>effectiveOrdersOnTheDays;//有效订单  当天
    /**
     * No check ties the length of times to the series lengths, so callers that index one list by
     * another's position must keep them aligned.
     */
    private List<String>times;//时间轴
    public int getBrowsePassengers() {
        return browsePassengers;
    }

    public void setBrowsePassengers(int browsePassengers) {
        this.browsePassengers = browsePassengers;
    }

    public int getBrowsePassengersBig() {
        return browsePassengersBig;
    }

    public void setBrowsePassengersBig(int browsePassengersBig) {
        this.browsePassengersBig = browsePassengersBig;
    }

    public int getBrowsePassengerCompare() {
        return browsePassengerCompare;
    }

    public void setBrowsePassengerCompare(int browsePassengerCompare) {
        this.browsePassengerCompare = browsePassengerCompare;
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

    public int getEffectiveOrderCompare() {
        return effectiveOrderCompare;
    }

    public void setEffectiveOrderCompare(int effectiveOrderCompare) {
        this.effectiveOrderCompare = effectiveOrderCompare;
    }

    public double getOrderConversionRate() {
        return orderConversionRate;
    }

    public void setOrderConversionRate(double orderConversionRate) {
        this.orderConversionRate = orderConversionRate;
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

    public List<IntoStoreYesterdaysBean> getIntoStoreYesterdays() {
        return intoStoreYesterdays;
    }

    public void setIntoStoreYesterdays(List<IntoStoreYesterdaysBean> intoStoreYesterdays) {
        this.intoStoreYesterdays = intoStoreYesterdays;
    }

    public List<IntoStoreOnTheDaysBean> getIntoStoreOnTheDays() {
        return intoStoreOnTheDays;
    }

    public void setIntoStoreOnTheDays(List<IntoStoreOnTheDaysBean> intoStoreOnTheDays) {
        this.intoStoreOnTheDays = intoStoreOnTheDays;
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

    public List<String> getTimes() {
        return times;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    /**
     * Point for the previous day's store-entry series. Its count is named browsePassengers like
     * the headline total and is an int, so it holds exact whole counts.
     */
    public static class IntoStoreYesterdaysBean {
        private int browsePassengers;//浏览客量
        private String endTime;//结束时间

        public int getBrowsePassengers() {
            return browsePassengers;
        }

        public void setBrowsePassengers(int browsePassengers) {
            this.browsePassengers = browsePassengers;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class IntoStoreOnTheDaysBean {
        private int browsePassengers;//浏览客量
        private String endTime;//结束时间

        public int getBrowsePassengers() {
            return browsePassengers;
        }

        public void setBrowsePassengers(int browsePassengers) {
            this.browsePassengers = browsePassengers;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * An int point type, distinct from the float one of the same name in
     * StoreBusinessLiveDataForToday; its endTime label is an unchecked string.
     */
    public static class EffectiveOrdersYesterdaysBean {
        private int effectiveOrder;//有效订单
        private String endTime;//结束时间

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
     * Same shape as the previous-day point, but as a separate class, so entries cannot move
     * between the day and previous-day lists without being converted.
     */
    public static class EffectiveOrdersOnTheDaysBean {
        private int effectiveOrder;//有效订单
        private String endTime;//结束时间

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
}
