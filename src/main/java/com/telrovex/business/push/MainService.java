/*
 * Keeps a pair of services running by binding each one to the other. onCreate binds to partner(),
 * and when that connection drops, the service starts the partner again. RemoteService reuses all
 * of this and only changes partner(), so both sides run the same code.
 */
package com.telrovex.business.push;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

/**
 * 双进程守护：与 RemoteService 互相绑定，对方断开时重新启动它，保证接单提醒不被杀掉。
 */
public class MainService extends Service {

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 另一方被杀，重新拉起（绑定随它重建自动恢复）
            startService(new Intent(MainService.this, partner()));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // BIND_AUTO_CREATE creates the partner if it is not running, so this bind alone brings it
        // up.
        bindService(new Intent(this, partner()), mConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
    }

    /**
     * 互相守护的另一方
     */
    protected Class<? extends Service> partner() {
        return RemoteService.class;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning a non-null Binder lets the partner's bind succeed and later receive the
        // disconnect callback.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        // Releases the connection made in onCreate before the service goes away.
        unbindService(mConnection);
        super.onDestroy();
    }
}
