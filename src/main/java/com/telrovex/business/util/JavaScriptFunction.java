/*
 * Declares the single callback a WebView page can invoke; @JavascriptInterface exposes it to
 * script.
 */
package com.telrovex.business.util;

import android.webkit.JavascriptInterface;

/**
 * 网页通过 android.BusinessCooperationBack() 回调原生页面
 */
public interface JavaScriptFunction {

    @JavascriptInterface
    void BusinessCooperationBack();
}
