/*
 * Thin wrapper that registers the given alias with the push SDK, using the application context
 * from MyApplication.
 */
package com.telrovex.business.push;

import com.igexin.sdk.PushManager;
import com.telrovex.business.common.MyApplication;

/**
 * 推送别名：商户id作为个推的别名，新订单按别名推送
 */
public class PushUtils {

    /**
     * 把别名绑定到个推客户端
     */
    public static void bindAlias(String alias) {
        PushManager.getInstance().bindAlias(MyApplication.getContext(), alias);
    }
}
