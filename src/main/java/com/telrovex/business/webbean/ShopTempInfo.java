/*
 * Exposes a method to page JavaScript through the JavascriptInterface bridge; when the page calls
 * it, an event is broadcast on the event bus and the hosting activity is closed.
 */
package com.telrovex.business.webbean;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.util.EventBusUtil;

public class ShopTempInfo {

    private android.content.Context context;
    private AgentWeb agent;
    private Activity mActivity;

    public ShopTempInfo(AgentWeb agent, Context context, Activity activity) {
        this.agent = agent;
        this.context = context;
        this.mActivity = activity;
    }

    @JavascriptInterface
    public void InheritEnd(){
        // Subscribers recognise this completion by the fixed code carried in the MessageEvent.
        EventBusUtil.post(new MessageEvent<>(1123154));
        mActivity.finish();
        Log.e("完成继承", "大声点撒多");
    }


}
