/*
 * Identical to MainService except that partner() points back to MainService, which completes the
 * mutual binding.
 */
package com.telrovex.business.push;

import android.app.Service;

/**
 * 双进程守护：与 MainService 互相绑定（守护端），对方断开时重新启动它，保证接单提醒不被杀掉。
 */
public class RemoteService extends MainService {

    @Override
    protected Class<? extends Service> partner() {
        return MainService.class;
    }
}
