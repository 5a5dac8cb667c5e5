/*
 * Holds three unrelated static helpers: whether notifications are allowed, whether the display is
 * tall enough to count as full-screen, and JPEG encoding of a bitmap into bytes.
 */
package com.lanrovio.chsfrontclient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.support.v4.app.NotificationManagerCompat;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;

/**
 * <pre>
 *     desc   : 通知权限、全面屏判断、微信分享缩略图
 * </pre>
 */
public class Util {

    /** 是否允许本应用发通知 */
    public static boolean isPermissionOpen(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** 全面屏：屏幕长边与短边之比不小于 1.97 */
    public static boolean isAllScreenDevice(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize includes the system bars, so the ratio reflects the whole panel rather than
        // the app window.
        windowManager.getDefaultDisplay().getRealSize(point);
        float shortSide = Math.min(point.x, point.y);
        float longSide = Math.max(point.x, point.y);
        // A 1080x2160 screen gives 2.0 and passes; 1080x1920 gives about 1.78 and fails. The
        // shortSide check avoids dividing by zero.
        return shortSide > 0 && longSide / shortSide >= 1.97f;
    }

    /** 图片转 JPEG 字节（微信缩略图），needRecycle 为 true 时回收原图 */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 90 JPEG keeps no transparency. Recycling waits until compress has finished
        // reading the pixels.
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
