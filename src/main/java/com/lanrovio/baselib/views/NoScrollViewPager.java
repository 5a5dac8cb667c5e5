/*
 * ViewPager whose page changes only in code: it neither intercepts nor handles touches, so swipes
 * never change the page.
 */
package com.lanrovio.baselib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * <pre>
 *     desc   : 不能滑动切换的 ViewPager，只能通过 setCurrentItem 切换（主页的四个标签）
 * </pre>
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets touches reach the page's children.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the unconsumed touch to the parent.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form jumps without animation, while setCurrentItem(item, true) still
        // animates.
        super.setCurrentItem(item, false);
    }
}
