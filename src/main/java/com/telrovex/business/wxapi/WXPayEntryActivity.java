/*
 * Receives the outcome of a WeChat payment: on creation it registers on the event bus, builds the
 * WeChat API client and hands it the launching intent, so the SDK calls back onResp with the
 * result. Success broadcasts an event, every outcome closes the activity, and the bus registration
 * is dropped on destroy.
 */
package com.telrovex.business.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.util.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // handleIntent parses the intent delivered to this activity and dispatches to onReq or
        // onResp on this handler.
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(final BaseResp baseResp) {
        Logger.d(baseResp.errStr + "_________" + baseResp.errCode);
        // In the WeChat SDK, 0 is success, -1 a general error and -2 a user cancel; other codes
        // only log and fall through to finish.
        switch (baseResp.errCode) {
            case 0:
                EventBusUtil.post(new MessageEvent<>(1119300));
                finish();
                break;
            case -1:
                ToastUtils.showShort("支付失败！");
                break;
            case -2:
                ToastUtils.showShort("支付失败！");
                break;
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent MessageEvent) {

    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

}
