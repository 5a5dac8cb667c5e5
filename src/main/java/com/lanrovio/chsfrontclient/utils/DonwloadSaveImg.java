/*
 * Fetches a bitmap by URL through OtherUtils.getImage and inserts it into MediaStore with a
 * time-stamped "share_" title. Both callbacks route their toast through a main-looper Handler,
 * whichever thread calls back.
 */
package com.lanrovio.chsfrontclient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.lanrovio.baselib.utils.OtherUtils;
import com.lanrovio.baselib.utils.ToastUtil;

/**
 * <pre>
 *     desc   : 下载网络图片并存入系统相册（分享海报），结果在主线程提示
 * </pre>
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, String url) {
        // The application context is captured so that the callback does not hold the caller, which
        // may be an activity.
        final Context appContext = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        OtherUtils.getImage(url, new OtherUtils.HttpCallBackListener() {
            @Override
            public void onFinish(Bitmap bitmap) {
                // A null bitmap and a null URI from insertImage both end in the failure message.
                String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(
                        appContext.getContentResolver(), bitmap, "share_" + System.currentTimeMillis(), null);
                show(handler, uri != null ? "图片已保存到相册" : "图片保存失败");
            }

            @Override
            public void onError(Exception e) {
                show(handler, "图片保存失败");
            }
        });
    }

    private static void show(Handler handler, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(msg);
            }
        });
    }
}
