// Stand-in for the GeTui push SDK (com.igexin.sdk): the push client. No push connection exists
// here: initialize gives the device a client id (kept for the process, read with getClientid);
// with no messages coming, registering the receiver service and stopping do nothing.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String mClientId;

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
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
    }

    public synchronized String getClientid(Context context) {
        return mClientId;
    }

    public void stopService(Context context) {
    }
}
