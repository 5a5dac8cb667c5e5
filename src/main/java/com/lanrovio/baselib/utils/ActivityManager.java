/*
 * Process-wide singleton that keeps open activities in a Stack in the order they were added, so
 * the most recently added one counts as current. Activities must add and remove themselves. Only
 * finishActivity and finishAllActivity remove entries on their own.
 */
package com.lanrovio.baselib.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * <pre>
 *     desc   : 打开的 Activity 栈，栈顶为当前页面
 * </pre>
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getAppInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes by equals; an activity that is not in the stack is ignored.
        activityStack.remove(activity);
    }

    /** 当前页面，没有时为 null */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** 关闭当前页面 */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /** 关闭所有页面 */
    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            // pop takes the entry off before finish, so a later removeActivity for the same
            // activity finds nothing and changes nothing.
            activityStack.pop().finish();
        }
    }

    /** 退出应用 */
    public void AppExit(Context context) {
        finishAllActivity();
        // The context is finished separately, which covers an activity that was never added to the
        // stack.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
