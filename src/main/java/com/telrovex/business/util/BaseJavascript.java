/*
 * Object to be exposed to a web page through a JavaScript bridge; its single callable method lets
 * the page close the hosting activity.
 */
package com.telrovex.business.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

public class BaseJavascript {

    private AgentWeb agent;
    private Context context;
    private Activity mActivity;
    public BaseJavascript(AgentWeb agent, Context context, Activity mActivity) {
        this.agent = agent;
        this.context = context;
        this.mActivity = mActivity;
    }
    /**
     * Only methods annotated with JavascriptInterface can be called from page script on current
     * Android versions.
     */
    @JavascriptInterface//注意此处使用了注解  必须要实现
    public void BusinessCooperationBack()//web调用此方法返回
    {
        // Closes the activity that was passed to the constructor when page script calls this
        // method.
        mActivity.finish();
    }
}
