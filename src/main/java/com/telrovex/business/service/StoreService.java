/*
 * Each start command posts one ongoing, low-importance notification and moves the service to the
 * foreground with it. It then asks to be restarted if the system kills it. The notification id is
 * fixed, so repeated starts update the same entry instead of adding new ones.
 */
package com.telrovex.business.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.telrovex.business.R;

/**
 * 前台常驻服务：在通知栏显示“正在接单”，让应用在后台也能收到新订单、打印小票。
 * 首页和打印设置页用 startForegroundService 启动，这里要马上调用 startForeground。
 */
public class StoreService extends Service {

    private static final int NOTIFICATION_ID = 1001;
    private static final String CHANNEL_ID = "store_service";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist from API 26. Creating a channel id that already exists does
        // not add a duplicate, so repeating this on every start leaves a single channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "接单服务", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.login_logo)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在接单")
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
