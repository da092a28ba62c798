package com.telrovex.business.util.print;

/**
 * 打印消息事件：PrintQueue 发出，打印设置页在 onEventMainThread 里接收。
 * type 取 PrinterMsgType 里的值（2 是要提示给用户的消息）。
 */
public class PrintMsgEvent {

    public int type;
    public String msg;

    public PrintMsgEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
