// Stand-in for AndroidUtilCode (com.blankj:utilcode): the served 1.30.7 is built on androidx, which this
// support-library app can't load. Keeps the application the other utils work with.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
