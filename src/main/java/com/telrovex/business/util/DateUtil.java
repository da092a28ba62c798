/*
 * Does small date calculations on java.util.Date through Calendar, using the device's default time
 * zone.
 */
package com.telrovex.business.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期计算
 */
public class DateUtil {

    public static Date getCurrentTime() {
        return new Date();
    }

    /**
     * 当天零点
     */
    public static Date getNowTimeMorning(Date date) {
        // Clearing the hour, minute, second and millisecond leaves midnight at the start of the
        // same local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * date之后day天
     */
    public static Date getFutureTime(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH carries over into the month and year, and a negative day moves
        // backwards.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * 两个时间相差的毫秒数（date2 - date1）
     */
    public static long differentDaysByMillisecond(Date date1, Date date2) {
        // The result is in milliseconds, not days, and is negative when date2 is earlier; dates
        // one full day apart give 86,400,000.
        return date2.getTime() - date1.getTime();
    }
}
