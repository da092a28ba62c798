/*
 * Runs once per process before any activity: it stores the application context in a static field,
 * then initialises logging, OkGo and the utility library.
 */
package com.telrovex.business.common;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 应用入口：保存全局Context，初始化网络和日志
 */
public class MyApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getContext returns null.
        mContext = getApplicationContext();
        //日志
        Logger.addLogAdapter(new AndroidLogAdapter());
        //网络请求
        OkGo.getInstance().init(this);
        //工具类（Toast等）
        Utils.init(this);
    }

    /**
     * 全局Context，UrlUtil、PreferencesUtil等在类加载时就会用到
     */
    public static Context getContext() {
        return mContext;
    }
}
