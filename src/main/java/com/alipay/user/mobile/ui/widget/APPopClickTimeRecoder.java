package com.alipay.user.mobile.ui.widget;

import android.os.SystemClock;

/**
 * When a pop dialog's button was last clicked.
 */
public class APPopClickTimeRecoder {
    private static volatile long sLastClickTime = -1;

    public static void recoder() {
        sLastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * -1 before any pop click.
     */
    static long getLastClickTime() {
        return sLastClickTime;
    }
}
