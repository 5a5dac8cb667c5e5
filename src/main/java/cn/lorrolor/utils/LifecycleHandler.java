/*
 * Tracks activities through lifecycle callbacks, with one shared instance holding the state. A set
 * of started activities tells whether any activity is visible. The last resumed activity, cleared
 * on pause, tells whether a ChatActivity is in front.
 */
package cn.lorrolor.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.lorrolor.chatui.ChatActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * Follows the app's activities: is the app on screen, and is the chat window the one in front.
 * Activities started before it was registered are not counted.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private static final LifecycleHandler INSTANCE = new LifecycleHandler();
    private final Set<Activity> started = new HashSet<>();
    private Activity resumed;

    public static LifecycleHandler getInstance() {
        return INSTANCE;
    }

    public boolean isApplicationInForeground() {
        // This is true from the first onActivityStarted until the last started activity stops. A
        // repeated start of the same activity is stored only once in the set.
        return !started.isEmpty();
    }

    public boolean isInChatWindow() {
        return resumed instanceof ChatActivity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // This is cleared on every pause, so between one activity pausing and the next one
        // resuming, isInChatWindow reports false.
        resumed = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
