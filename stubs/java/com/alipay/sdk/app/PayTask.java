// Stand-in for the Alipay SDK (com.alipay.sdk): there is no Alipay app or service here, so a payment
// never completes. payV2 answers as an unfinished payment would: resultStatus "6001" (not paid),
// with the order string echoed back in "result".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Blocks as the real call does (the app runs it off the main thread) and returns the outcome.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", orderInfo == null ? "" : orderInfo);
        return result;
    }
}
