/*
 * Small checks: network status with a fallback context, and an 11-digit mobile-number pattern.
 */
package com.lanrovio.baselib.utils;

import android.content.Context;

import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 常用判断
 * </pre>
 */
public class UtilTools {

    /**
     * Eleven digits in all: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 是否有网络；context 为空时用全局 Context */
    public static boolean isNetWorkConnected(Context context) {
        return NetUtils.isNetConnected(context != null ? context : UIUtils.getContext());
    }

    /** 是否为 11 位手机号 */
    public static boolean isPhoneNumber(String phone) {
        // null is rejected here instead of throwing.
        return phone != null && PHONE.matcher(phone).matches();
    }
}
