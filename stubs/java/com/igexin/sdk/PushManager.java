// Stand-in for the GeTui push SDK (com.igexin.sdk): the push client. No push connection exists
// here: initialize gives the device a client id (kept for the process) and, as the SDK does,
// starts the app's push service;
// with no messages coming, registering the receiver service and stopping do nothing; an alias bound
// to the client is kept for the process.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String mClientId;
    private String mAlias;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param userServiceClass the app's own push service
     */
    public synchronized void initialize(Context context, Class<?> userServiceClass) {
        if (mClientId == null) {
            mClientId = UUID.randomUUID().toString().replace("-", "");
        }
        context.startService(new Intent(context, userServiceClass));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
    }

    /**
     * Binds the alias to this client; false while the client is not initialized.
     */
    public synchronized boolean bindAlias(Context context, String alias) {
        if (mClientId == null) {
            return false;
        }
        mAlias = alias;
        return true;
    }

    public void stopService(Context context) {
    }
}
