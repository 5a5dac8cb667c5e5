/*
 * A horizontal LinearLayout that takes over the touch stream once its first child can scroll no
 * further right and the finger keeps moving left. onInterceptTouchEvent decides the hand-off and
 * records lastX. onTouchEvent then drags the whole layout at half the finger's distance. On
 * release it fires the listener if the drag passed the threshold and snaps back to zero either
 * way. lastX is the only state the two methods share.
 */
package com.lanrovio.chsfrontclient.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * <pre>
 *     desc   : 首页秒杀横向列表的外层：列表滑到最右后继续向左拉，整体跟着移动，
 *              拉过 60dp 松手回调 OnStartActivityListener.onStart()（查看更多），然后弹回
 * </pre>
 */
public class DZStickyNavLayouts extends LinearLayout {

    public interface OnStartActivityListener {
        void onStart();
    }

    private final int touchSlop;
    private final int threshold;
    private float lastX;
    private OnStartActivityListener onStartActivityListener;

    public DZStickyNavLayouts(Context context) {
        this(context, null);
    }

    public DZStickyNavLayouts(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60dp in pixels. On a density-3 screen that is 180px of scroll, which takes 360px of
        // finger travel because the drag runs at half speed.
        threshold = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    public void setOnStartActivity(OnStartActivityListener listener) {
        this.onStartActivityListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Down is never intercepted, so children still get taps and their own scrolling; it
            // only seeds lastX.
            lastX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && lastX - ev.getX() > touchSlop
                && getChildCount() > 0 && !getChildAt(0).canScrollHorizontally(1)) {
            // The layout intercepts only a leftward move beyond the touch slop while child 0 is
            // already at its right end, where canScrollHorizontally(1) is false.
            lastX = ev.getX();
            return true;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Only half the finger delta is applied, and max(0, …) stops the layout from
                // scrolling past its start when the finger moves back right.
                scrollTo(Math.max(0, getScrollX() + Math.round((lastX - ev.getX()) / 2)), 0);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a real release past the threshold triggers the listener. A cancel still
                // snaps back but opens nothing.
                if (getScrollX() >= threshold && onStartActivityListener != null && ev.getAction() == MotionEvent.ACTION_UP) {
                    onStartActivityListener.onStart();
                }
                scrollTo(0, 0);
                break;
            default:
                break;
        }
        return true;
    }
}
