/*
 * Process-wide singleton holding a map of global settings. withActivity stores an activity under
 * the ACTIVITY key and returns the same instance, so calls can be chained.
 */
package com.telrovex.business.global;

import android.app.Activity;

import java.util.HashMap;

/**
 * 全局配置表，键为ConfigKeys
 */
public final class Configurator {

    private static final Configurator INSTANCE = new Configurator();
    private final HashMap<Object, Object> LATTE_CONFIGS = new HashMap<>();

    private Configurator() {
    }

    static Configurator getInstance() {
        return INSTANCE;
    }

    /**
     * 记录当前的主页面
     */
    public Configurator withActivity(Activity activity) {
        LATTE_CONFIGS.put(ConfigKeys.ACTIVITY, activity);
        return this;
    }
}
