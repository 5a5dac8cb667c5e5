/*
 * Scrolls a ResizeScrollView so that a chosen top view, bottom view or both stay inside its
 * visible height, and redoes this whenever the container resizes, for example when the keyboard
 * changes the available height. The constructor registers a size listener on the root. That
 * listener records the new height, reruns the scroll adjustment and then forwards the change to an
 * optional RegionChangeListener. setBounds stores the views and reruns the same adjustment, using
 * the root's current height. Until one of these paths sets a height, mHeight stays -1 and no
 * scrolling happens.
 */
package com.alipay.user.mobile.util;

import android.view.View;

public class ShowRegionHelper {

    private final ResizeScrollView mRoot;
    private View mTop;
    private View mBottom;
    private boolean mShouldEnsureTop;
    /**
     * A value of -1 means no height is known yet, and adjustScroll returns at once while it holds.
     */
    private int mHeight = -1;

    /** 该接口在父容器
     * <Br/>1.{@link ResizeScrollView} 尺寸变化时调用.*/
    private RegionChangeListener mRegionListener;

    /** 有键盘的时候, 可用高度发生变化时的响应 */
    public interface RegionChangeListener {
        void onRegionChange(int w, int h, int oldw, int oldh);
    }

    /**
     * 监听 ResizeScrollView 的尺寸变化.
     * @param root 可滚动的父容器
     */
    public ShowRegionHelper(ResizeScrollView root) {
        mRoot = root;
        ResizeScrollView.OnSizeChangedListener mListener = new ResizeScrollView.OnSizeChangedListener() {

            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // The height is stored before adjustScroll runs, so the deltas are measured
                // against the resized area and not the old one.
                mHeight = h;
                adjustScroll();

                if (mRegionListener != null) {
                    mRegionListener.onRegionChange(w, h, oldw, oldh);
                }
            }
        };

        mRoot.setOnSizeChangedListener(mListener);
    }

    /**
     * 设置上下边界, 并调整键盘使键盘不挡住相应的 view.
     * @param top 顶部 view, 可以为空
     * @param bottom 底部 view, 可以为空
     * @param shouldEnsureTop 是否优先顶部view可见
     */
    public void setBounds(View top, View bottom, boolean shouldEnsureTop) {
        mTop = top;
        mBottom = bottom;
        mShouldEnsureTop = shouldEnsureTop;
        mHeight = mRoot.getHeight();
        adjustScroll();
    }

    public void setRegionListener(RegionChangeListener listener) {
        mRegionListener = listener;
    }

    /**
     * Gives the vertical distance in window coordinates from the root's top edge to the child's
     * top edge, and 0 for a null child. Both locations come from the window, so the result already
     * reflects the current scroll: a child scrolled above the root's top gives a negative value.
     */
    private int getOffsetToRoot(View child) {
        if (child == null) {
            return 0;
        }

        final int[] mTempLoc = new int[2];

        mRoot.getLocationInWindow(mTempLoc);
        final int yRoot = mTempLoc[1];
        child.getLocationInWindow(mTempLoc);

        return mTempLoc[1] - yRoot;
    }

    private void adjustScroll() {

        if (-1 == mHeight) {
            return;
        }

        // 两个同时为空, 退出
        if (mTop == null && mBottom == null) {
            return;
        }

        // topVisibleDelta is how far the top view lies below the root's top, and is negative when
        // it is scrolled off above. bottomVisibleDelta is how far the bottom view's lower edge
        // lies past the visible height, and is positive when that edge is hidden. Example: height
        // 500, bottom view at offset 460 with height 80 gives 540 - 500 = 40, so scrolling by 40
        // reveals it.
        int topY = getOffsetToRoot(mTop);
        int bottomY = getOffsetToRoot(mBottom) + (mBottom == null ? 0 : mBottom.getHeight());

        int topVisibleDelta = topY;
        int bottomVisibleDelta = bottomY - mHeight;

        if (mShouldEnsureTop) {
            adjustEnsureTop(topVisibleDelta, bottomVisibleDelta);
        } else {
            adjust(topVisibleDelta, bottomVisibleDelta);
        }
    }

    /**
     * Scrolls to reveal the bottom, but never by more than the top view's offset, so the top view
     * ends at or below the root's top. Example: topVisibleDelta 30 and bottomVisibleDelta 40
     * scroll by 30, which leaves the bottom 10 px hidden. A negative minimum scrolls upward.
     */
    private void adjustEnsureTop(int topVisibleDelta, int bottomVisibleDelta) {
        // 只关心底部
        if (mTop == null) {
            // A negative delta means the bottom already fits in the visible height. A delta of 0
            // falls through and scrolls by nothing.
            if (bottomVisibleDelta < 0) {
                return;
            }

            mRoot.scrollBy(0, bottomVisibleDelta);
            return;
        }

        // 滚动距离不超过顶部 view 的偏移, 保证顶部可见
        int delta = Math.min(bottomVisibleDelta, topVisibleDelta);
        mRoot.scrollBy(0, delta);
    }

    /**
     * Without a bottom view, a top view hidden above is scrolled back down to the root's top edge.
     * When a bottom view is set, the top view is ignored and only the bottom is revealed.
     */
    private void adjust(int topVisibleDelta, int bottomVisibleDelta) {
        // 只关心顶部
        if (mBottom == null) {
            if (topVisibleDelta > 0) {
                return;
            }

            mRoot.scrollBy(0, topVisibleDelta);
            return;
        }

        // 默认只关心底部
        if (bottomVisibleDelta < 0) {
            return;
        }

        mRoot.scrollBy(0, bottomVisibleDelta);
    }
}
