// Stand-in for the GeTui push SDK (com.igexin.sdk): the result of a command sent to the push
// service, named by its action.
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int mAction;

    public GTCmdMessage(int action) {
        mAction = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + mAction + "}";
    }
}
