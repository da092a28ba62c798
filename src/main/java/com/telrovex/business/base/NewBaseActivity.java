/*
 * Changes BaseActivity's status bar from Android M on and leaves the rest of the startup sequence
 * as it is.
 */
package com.telrovex.business.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * 新版页面的基类：流程同BaseActivity，状态栏为白底深色图标
 */
public abstract class NewBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Turned off before super.onCreate so BaseActivity does not add the translucent flag.
        setSteepStatusBar(false);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Cleared again in case setActivityConfig turned the translucent bar back on;
            // setSystemUiVisibility below replaces the current flags rather than adding to them.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
