/*
 * Builds an image-quality query suffix from the current network type, read through NetUtils: 90 on
 * code 4, 80 on code 3, and empty for any other connected type. When the device is offline the
 * suffix field is left alone, so the call returns whatever the last connected call set, or an
 * empty string on the first call.
 */
package com.lanrovio.chsfrontclient.utils;

import android.content.Context;

import com.lanrovio.baselib.utils.NetUtils;

public class GlideImageUtils {

    private String imageSuffix = "";
    private Context context;

    public GlideImageUtils(Context context) {
        this.context = context;
    }

    public String glideLoadImage() {

        if (NetUtils.isNetConnected(context)) {
            if (NetUtils.getNetworkState(context) == 4) {//4G网络，图片质量调整为90
                imageSuffix = "?x-oss-process=image/quality,q_90";
            } else if (NetUtils.getNetworkState(context) == 3) {//3G网络，图片质量调整为80
                imageSuffix = "?x-oss-process=image/quality,q_80";
            } else {//其他网络，原图不作处理
                imageSuffix = "";
            }
        }

        return imageSuffix;
    }

}
