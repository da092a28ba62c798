/*
 * Formats and parses yyyy-MM-dd date strings and renders the time left between two moments as
 * days, hours and minutes.
 */
package com.telrovex.business.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期小工具，日期字符串都是 yyyy-MM-dd
 */
public class SmallUtil {

    private static final String DAY_FORMAT = "yyyy-MM-dd";

    /**
     * 今天之后（负数为之前）day天的日期
     */
    public static String getTimeBeFore(int day) {
        // Passing -7 gives the date one week before today.
        return getOldDate(day, new Date());
    }

    /**
     * date之后（负数为之前）day天的日期
     */
    public static String getOldDate(int day, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        // A new SimpleDateFormat is made per call because instances are not thread-safe; it uses
        // the default time zone.
        return new SimpleDateFormat(DAY_FORMAT).format(calendar.getTime());
    }

    public static Date StringToDate(String str) throws ParseException {
        return new SimpleDateFormat(DAY_FORMAT).parse(str);
    }

    /**
     * 从start到end还剩多久，如"2天3小时15分钟"；已过end时为空串
     */
    public static String dateDiff(String start, String end, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long diff;
        try {
            // Both strings must match format; if either fails to parse, the result is "".
            diff = sdf.parse(end).getTime() - sdf.parse(start).getTime();
        } catch (ParseException e) {
            return "";
        }
        if (diff <= 0) {
            return "";
        }
        // A gap of 2 days, 3 hours, 15 minutes and 40 seconds is 3075 whole minutes: 3075/1440 = 2
        // days, 3075/60 % 24 = 3 hours and 3075 % 60 = 15 minutes. The 40 seconds are dropped.
        long minutes = diff / (1000 * 60);
        return (minutes / (60 * 24)) + "天" + (minutes / 60 % 24) + "小时" + (minutes % 60) + "分钟";
    }
}
