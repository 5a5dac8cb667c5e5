/*
 * Plays a vibration pattern through the system Vibrator service, and does nothing when the device
 * returns no such service.
 */
package com.lanrovio.chsfrontclient.utils;

import android.app.Service;
import android.content.Context;
import android.os.Vibrator;

/**
 * <pre>
 *     desc   : 震动提示（推送消息）
 * </pre>
 */
public class TipHelper {

    /**
     * @param pattern  停、震交替的毫秒数，如 {800, 500}
     * @param isRepeat 是否从第二段起一直重复
     */
    public static void Vibrate(Context context, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Repeat index 1 loops the pattern from its second entry until the vibration is
            // cancelled; -1 plays it once.
            vibrator.vibrate(pattern, isRepeat ? 1 : -1);
        }
    }
}
