// Stand-in for the GeTui push SDK (com.igexin.sdk): the result of a command sent to the push
// service. No push service answers here and nothing builds one; the app only logs it.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
