/*
 * Public way in to the package-private Configurator singleton.
 */
package com.telrovex.business.global;

/**
 * 全局配置的入口
 */
public final class Latte {

    public static Configurator getConfigurator() {
        return Configurator.getInstance();
    }
}
