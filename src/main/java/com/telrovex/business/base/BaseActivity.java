/*
 * Gives every activity subclass one startup sequence and a matching teardown. onCreate registers
 * the activity with ActivityManagerUtil, applies window options, sets the layout, binds views,
 * optionally registers with the event bus and then calls the subclass hooks; onDestroy undoes
 * those steps. Window options come from two flags that subclasses change through the setters
 * before the layout is set. The startActivity overloads build explicit intents to a class.
 */
package com.telrovex.business.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.telrovex.business.other.BindEventBus;
import com.telrovex.business.util.ActivityManagerUtil;
import com.telrovex.business.util.EventBusUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类：setActivityConfig → 设置布局(initView) → 绑定控件 → initData → initEvent
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /**
     * 是否全屏（无标题栏、无状态栏）
     */
    private boolean mAllowFullScreen = false;
    /**
     * 是否沉浸（透明）状态栏
     */
    private boolean mSteepStatusBar = true;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that setActivityConfig and every later hook can already use mContext.
        mContext = this;
        ActivityManagerUtil.getInstance().addActivity(this);
        // Window features must be requested before setContentView, so the config and the flags are
        // applied ahead of initView.
        setActivityConfig();
        if (mAllowFullScreen) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mSteepStatusBar) {
            steepStatusBar();
        }
        int layoutId = initView();
        //返回0的页面没有布局
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // Binding runs after setContentView so the views it looks up are already in the window.
        mUnbinder = ButterKnife.bind(this);
        // Only classes carrying the BindEventBus annotation are registered, and onDestroy runs the
        // same check to unregister them.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
        initData(savedInstanceState);
        initEvent();
    }

    /**
     * 在设置布局之前调用，子类在这里设置全屏、沉浸状态栏
     */
    protected void setActivityConfig() {
    }

    /**
     * @return 布局id，0为没有布局
     */
    protected abstract int initView();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initEvent();

    /**
     * Takes effect only when called before onCreate reads the flag, that is in setActivityConfig
     * or before super.onCreate.
     */
    public void setAllowFullScreen(boolean allowFullScreen) {
        mAllowFullScreen = allowFullScreen;
    }

    public void setSteepStatusBar(boolean steepStatusBar) {
        mSteepStatusBar = steepStatusBar;
    }

    /**
     * 透明状态栏（4.4以上）
     */
    private void steepStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        ActivityManagerUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
