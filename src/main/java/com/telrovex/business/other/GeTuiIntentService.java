/*
 * Receives callbacks from the Getui push SDK and relays some of them as MessageEvents through
 * EventBusUtil. Transmitted payloads are forwarded only when they are exactly "0" or "1". Arrived
 * notifications always forward their content, and each kind of event goes out under its own
 * integer code. The remaining callbacks only log or do nothing.
 */
package com.telrovex.business.other;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.logger.Logger;
import com.telrovex.business.entity.MessageEvent;
import com.telrovex.business.util.EventBusUtil;

public class GeTuiIntentService extends GTIntentService {

    public GeTuiIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform default charset before they are
        // compared.
        String transmitMessage = new String(msg.getPayload());
        Logger.d( "onReceiveMessageData -------->"+transmitMessage);
        // Any other payload is logged and then dropped.
        if (transmitMessage.equals("0") || transmitMessage.equals("1")) {

            EventBusUtil.post(new MessageEvent<>(1120392, new String(msg.getPayload())));

        }

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Logger.d( "onReceiveClientId -------->" + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logger.d( "onReceiveOnlineState -------->");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Logger.d( "onReceiveCommandResult -------->"+cmdMessage.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Logger.d( "Message Title :" + msg.getTitle() + "__Message Content :" + msg.getContent());
        // Posted without any filtering, unlike transmitted data.
        EventBusUtil.post(new MessageEvent<>(1119846, msg.getContent()));
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Logger.d( "onNotificationMessageClicked -------->点击通知栏消息");
    }
}
