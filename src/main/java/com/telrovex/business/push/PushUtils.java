package com.telrovex.business.push;

import com.igexin.sdk.PushManager;
import com.telrovex.business.common.MyApplication;
import com.telrovex.business.util.PreferencesUtil;

/**
 * 推送别名：商户id作为个推的别名，新订单按别名推送
 */
public class PushUtils {

    /**
     * 记下当前商户的别名（推送客户端重新初始化后据此绑定）
     */
    public static void addAlias(String alias) {
        PreferencesUtil.putString("alias", alias);
    }

    /**
     * 把别名绑定到个推客户端
     */
    public static void bindAlias(String alias) {
        PushManager.getInstance().bindAlias(MyApplication.getContext(), alias);
    }
}
