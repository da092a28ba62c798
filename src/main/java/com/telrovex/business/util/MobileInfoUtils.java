/*
 * Opens Android's app-details settings screen for this app's own package.
 */
package com.telrovex.business.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 手机设置相关
 */
public class MobileInfoUtils {

    /**
     * 打开本应用的设置页，让用户允许后台自启动
     */
    public static void jumpStartInterface(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI built from getPackageName selects this app's page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK allows the start from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
