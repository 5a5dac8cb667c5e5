/*
 * Downloads a bitmap on a new thread for each call, with 5-second connect and read timeouts, and
 * formats kilometre strings.
 */
package com.lanrovio.baselib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * <pre>
 *     desc   : 下载网络图片；距离的格式化
 * </pre>
 */
public class OtherUtils {

    public interface HttpCallBackListener {
        void onFinish(Bitmap bitmap);

        void onError(Exception e);
    }

    /** 在子线程下载图片，结果在子线程回调 */
    public static void getImage(final String path, final HttpCallBackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    InputStream in = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    connection.disconnect();
                    // onFinish runs on the worker thread, so callers must post to the main thread
                    // before touching views. bitmap is null when the data cannot be decoded.
                    listener.onFinish(bitmap);
                } catch (Exception e) {
                    // Any failure reaches onError, also on the worker thread; this includes a
                    // malformed URL, a timeout or an HTTP error status.
                    listener.onError(e);
                }
            }
        }).start();
    }

    /** 公里数，最多两位小数，如 "1.5" */
    public static String getTwoDecimal(String km) {
        // The pattern "0.##" drops trailing zeros: "1.50" gives "1.5" and "1.234" gives "1.23".
        // Non-numeric input throws NumberFormatException.
        return new DecimalFormat("0.##").format(Double.parseDouble(km));
    }

    /** 公里数换成米，最多两位小数 */
    public static String getTwoDecimalM(String km) {
        // Multiplies before formatting, so "0.5" gives "500".
        return new DecimalFormat("0.##").format(Double.parseDouble(km) * 1000);
    }
}
