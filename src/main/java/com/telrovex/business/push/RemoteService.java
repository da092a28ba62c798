package com.telrovex.business.push;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

/**
 * 双进程守护：与 MainService 互相绑定（守护端），对方断开时重新启动它，保证接单提醒不被杀掉。
 */
public class RemoteService extends Service {

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 主服务被杀，重新拉起（绑定随它重建自动恢复）
            startService(new Intent(RemoteService.this, MainService.class));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        bindService(new Intent(this, MainService.class), mConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onDestroy() {
        unbindService(mConnection);
        super.onDestroy();
    }
}
