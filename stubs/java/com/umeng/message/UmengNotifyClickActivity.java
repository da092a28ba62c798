// Stand-in for the Umeng push SDK (com.umeng.message): the base of an activity that a push
// notification opens. With no push service here, a notification open is the activity's starting
// (or new) intent carrying the message text as extra "body"; such an intent goes to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliver(intent);
    }

    private void deliver(Intent intent) {
        if (intent != null && intent.hasExtra("body")) {
            onMessage(intent);
        }
    }

    /**
     * A notification was opened; its text is the intent's extra "body".
     */
    public void onMessage(Intent intent) {
    }
}
