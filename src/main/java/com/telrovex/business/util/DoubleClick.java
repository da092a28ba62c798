/*
 * Throttles clicks with one static timestamp shared by every caller, so a click accepted on any
 * view blocks all others for a second.
 */
package com.telrovex.business.util;

/**
 * 防止连续点击
 */
public class DoubleClick {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * @return 距上次有效点击已超过1秒时为true（这次点击有效），否则为false
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first call passes; calls at t and t+400 ms return
        // true, then false.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
