package com.alipay.user.mobile.utils;

import android.content.Context;

public class DensityUtil {
    /** Each gear above 1 makes text this much bigger. */
    private static final float GEAR_STEP = 0.1f;

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * The size for a text size gear: gear 1 keeps it, each further gear adds GEAR_STEP of it.
     */
    public static float getTextSize(float size, int gear) {
        return size * (1 + GEAR_STEP * (gear - 1));
    }

    public static boolean isValueEqule(float a, float b) {
        return Math.abs(a - b) < 0.01f;
    }
}
