/*
 * Same three-view countdown, but the hour figure wraps every 24 hours. For example, 90,000 s is 25
 * hours and shows as "01".
 */
package com.lanrovio.baselib.utils;

import android.widget.TextView;

/**
 * <pre>
 *     desc   : 商品详情的倒计时：天数另行显示，这里的小时只显示不足一天的部分
 * </pre>
 */
public class CountDownTimerUtilsDetail extends CountDownTimerUtils {

    public CountDownTimerUtilsDetail(TextView hour, TextView min, TextView sec, long millisInFuture, long countDownInterval, int tag) {
        super(hour, min, sec, millisInFuture, countDownInterval, tag);
    }

    @Override
    protected long hours(long seconds) {
        return seconds / 3600 % 24;
    }
}
