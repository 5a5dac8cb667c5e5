/*
 * Shows short or long toasts through the global UIUtils context and skips null or empty messages.
 */
package com.lanrovio.baselib.utils;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * <pre>
 *     desc   : 提示，空文字不提示
 * </pre>
 */
public class ToastUtil {

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (!TextUtils.isEmpty(msg)) {
            // Requires UIUtils.init to have run, since the context comes from there.
            Toast.makeText(UIUtils.getContext(), msg, duration).show();
        }
    }
}
