/*
 * Keeps a process-wide list of activities so code can ask whether a page class is open, or close
 * every page except those of one class.
 */
package com.telrovex.business.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的Activity栈（BaseActivity创建时加入、销毁时移除）
 */
public class ActivityManagerUtil {

    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();
    /**
     * Order of addition is kept; an activity added twice appears twice, and remove drops only one
     * entry.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManagerUtil() {
    }

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 栈中是否有该类的页面
     */
    public boolean isHasActivity(Class<?> cls) {
        for (Activity activity : mActivities) {
            // Exact class comparison, so a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束除该类以外的所有页面
     */
    public void finishAllActivityExceptOne(Class<?> cls) {
        // Loops over a copy, so removals made while activities finish cannot disturb the
        // iteration; finish only requests closing, and entries leave the list later through
        // removeActivity.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
