/*
 * Service with no work of its own. Each start only returns START_STICKY, and onBind returns null,
 * so no client can bind to it.
 */
package com.telrovex.business.other;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务：PushManager.initialize 传入的自定义推送服务，推送 SDK 在这里常驻运行。
 * 消息本身由 GeTuiIntentService 接收，这里只负责保持服务运行。
 */
public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 被系统回收后重新拉起
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
