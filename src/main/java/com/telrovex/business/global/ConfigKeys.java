/*
 * Lists the keys under which app-wide configuration values are held, such as the application
 * context, interceptors, hosts, cookies and WeChat credentials.
 */
package com.telrovex.business.global;

public enum ConfigKeys {
    APPLICATION_CONTEXT,//Application
    CONFIG_READY,   //配置完成
    ICON,   //图标
    LOADER_DELAYED, //延时
    INTERCEPTOR, //拦截器
    WE_CHAT_APP_ID,//微信APPID
    WE_CHAT_APP_SECRET,//微信秘钥
    ACTIVITY,//RxActivity
    HANDLER,
    JAVASCRIPT_INTERFACE,
    WEB_HOST,
    IS_CHECK_LOCAL_JSON,
    NET_HOST,
    LOCAL_HOST,
    NATIVE_API_HOST,
    WEB_API_HOST,
    COOKIE,
    USER_AGENTS,
    RECYCLER_OPTIONS,

}
