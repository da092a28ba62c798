/*
 * Integer codes that tell a connection-state change message apart from an error message.
 */
package com.telrovex.business.util.print;

/**
 * 打印消息的所有类型
 */
public class PrinterMsgType {


    public static final int MESSAGE_STATE_CHANGE = 1;//连接状态的改变
    public static final int MESSAGE_TOAST = 2;//错误类型
}
