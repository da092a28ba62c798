/*
 * Reports whether the user allows this app's notifications, through NotificationManagerCompat so
 * the same call works on any supported Android version.
 */
package com.telrovex.business.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationUtil {

    /**
     * 本应用的通知是否打开
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
