/*
 * Wraps an Android CountDownTimer. On each tick it turns the remaining milliseconds into whole
 * seconds and writes hours, minutes and seconds into either one TextView or three. On finish it
 * shows zeros, swaps in the pay label for TAG_PAY, and posts REFRESHTATTIMER on the default
 * EventBus. Nothing runs until start is called, and cancle stops further ticks and the finish
 * callback. hours is the hook a subclass overrides to change the hour figure.
 */
package com.lanrovio.baselib.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lanrovio.baselib.bean.event.EventBean;
import com.lanrovio.baselib.bean.event.EventConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 倒计时。一个 TextView 时显示 "时:分:秒"（tag 为 TAG_PAY 时显示 "去支付 分:秒"，结束后为 "去支付"）；
 *              三个 TextView 时分别显示时、分、秒。结束时发出 REFRESHTATTIMER 让列表刷新。
 * </pre>
 */
public class CountDownTimerUtils {

    /** 待支付订单的倒计时 */
    public static final int TAG_PAY = 5;

    private final TextView mText;
    private final TextView mHour;
    private final TextView mMin;
    private final TextView mSec;
    private final int mTag;
    private final CountDownTimer mTimer;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int tag) {
        this(textView, null, null, null, millisInFuture, countDownInterval, tag);
    }

    public CountDownTimerUtils(TextView hour, TextView min, TextView sec, long millisInFuture, long countDownInterval, int tag) {
        this(null, hour, min, sec, millisInFuture, countDownInterval, tag);
    }

    /**
     * The public constructors leave either text or the three separate views null. show picks the
     * layout by checking whether mText is null.
     */
    private CountDownTimerUtils(TextView text, TextView hour, TextView min, TextView sec,
                                long millisInFuture, long countDownInterval, int tag) {
        mText = text;
        mHour = hour;
        mMin = min;
        mSec = sec;
        mTag = tag;
        mTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second, so 59,999 ms left shows as 59
                // seconds.
                show(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                show(0);
                // Runs after show(0), so it overwrites the zeroed pay text with the bare label.
                if (mText != null && mTag == TAG_PAY) {
                    mText.setText("去支付");
                }
                EventBus.getDefault().post(new EventBean(EventConstant.REFRESHTATTIMER));
            }
        };
    }

    /** 显示的小时数 */
    protected long hours(long seconds) {
        return seconds / 3600;
    }

    private void show(long seconds) {
        String h = CalendarUtils.thanTen((int) hours(seconds));
        // Example: 3,725 s gives hours 1; 3725 % 3600 = 125, so minutes 2; seconds 5. That shows
        // as "01:02:05". The pay form omits hours and shows "02:05".
        String m = CalendarUtils.thanTen((int) (seconds % 3600 / 60));
        String s = CalendarUtils.thanTen((int) (seconds % 60));
        if (mText != null) {
            mText.setText(mTag == TAG_PAY ? "去支付 " + m + ":" + s : h + ":" + m + ":" + s);
        } else {
            mHour.setText(h);
            mMin.setText(m);
            mSec.setText(s);
        }
    }

    public void start() {
        mTimer.start();
    }

    public void cancle() {
        mTimer.cancel();
    }
}
