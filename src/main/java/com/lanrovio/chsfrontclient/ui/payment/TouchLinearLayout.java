/*
 * Lets the user drag this layout around by moving its margins with the finger.
 * onInterceptTouchEvent watches each gesture and takes it over once the finger moves past the
 * touch slop. It leaves the gesture alone when the down lands on a first child that can scroll.
 * onTouchEvent then turns later moves into margin changes through scroll. Both methods share the
 * last touch point, the dragging flag and the ignore flag, and both reset the flags on up or
 * cancel.
 */
package com.lanrovio.chsfrontclient.ui.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

/**
 * 可拖动的布局，触摸的是可滚动的子视图时不拦截事件
 */
public final class TouchLinearLayout extends LinearLayout {
    /**
     * System touch slop in pixels, scaled for screen density; a move shorter than this is not
     * treated as a drag.
     */
    private int mTouchSlop;
    private boolean mIsBeingDragged = false;
    private int mLastTouchX, mLastTouchY;
    /**
     * Set when the gesture began on a scrollable child, so that child keeps the whole gesture
     * until up or cancel.
     */
    private boolean ignoreEvent = false;

    public TouchLinearLayout(Context context) {
        this(context, null);
    }

    public TouchLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Once a drag has started, later moves are taken over at once without measuring them
        // again.
        if (action == MotionEvent.ACTION_MOVE && mIsBeingDragged) {
            return true;
        }
        int touchX, touchY;
        int xDiff, yDiff;
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = (int) event.getX();
                mLastTouchY = (int) event.getY();
                // A down on a scrollable child turns off intercepting for the rest of the gesture,
                // so the child can scroll its own content.
                if (inScrollChild(mLastTouchX, mLastTouchY)) {
                    mIsBeingDragged = false;
                    ignoreEvent = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (ignoreEvent) {
                    break;
                }
                touchX = (int) event.getX(0);
                touchY = (int) event.getY(0);
                // With slop 8 and a down at y=100, a move to y=110 gives yDiff 10, which is more
                // than 8, so a drag starts and this method returns true.
                yDiff = (int) Math.abs(touchY - mLastTouchY);
                xDiff = (int) Math.abs(touchX - mLastTouchX);
                if (xDiff > mTouchSlop) {
                    mIsBeingDragged = true;
                    mLastTouchX = touchX;

                    // Stops ancestors, such as a scrolling container, from taking the gesture away
                    // while this layout is being dragged.
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (yDiff > mTouchSlop) {
                    mIsBeingDragged = true;
                    mLastTouchY = touchY;

                    ViewParent parent = getParent();
                    if (null != parent) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clearing both flags means the next gesture is judged fresh from its own down
                // event.
                mIsBeingDragged = false;
                ignoreEvent = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchX, touchY;
        int deltaX, deltaY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = (int) event.getX();
                mLastTouchY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (ignoreEvent) {
                    break;
                }
                touchX = (int) event.getX(0);
                touchY = (int) event.getY(0);
                // The delta is the last point minus the current point, so a positive value means
                // the finger moved left or up; scroll negates it so the layout follows the finger.
                deltaX = mLastTouchX - touchX;
                deltaY = mLastTouchY - touchY;
                if (!mIsBeingDragged && Math.abs(deltaX) > mTouchSlop) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    mIsBeingDragged = true;
                    // When the drag starts here, the slop is taken off the first delta so the
                    // layout does not jump; with slop 8, a deltaX of 12 moves it by 4.
                    if (deltaX > 0) {
                        deltaX -= mTouchSlop;
                    } else {
                        deltaX += mTouchSlop;
                    }
                }
                if (!mIsBeingDragged && Math.abs(deltaY) > mTouchSlop) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    mIsBeingDragged = true;
                    if (deltaY > 0) {
                        deltaY -= mTouchSlop;
                    } else {
                        deltaY += mTouchSlop;
                    }
                }
                scroll(deltaX, deltaY);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsBeingDragged = false;
                ignoreEvent = false;
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view even when no child
        // handled the down.
        return true;
    }

    /**
     * Only the first child is checked. Its vertical bounds are offset by this layout's scrollY,
     * and the result is true only when the point is inside the child and the child can scroll in
     * some direction.
     */
    private boolean inScrollChild(int x, int y) {
        boolean isInScrollChild = false;
        boolean canScroll = false;
        if (getChildCount() > 0) {
            int scrollY = getScrollY();
            View childView = getChildAt(0);
            isInScrollChild = y > (childView.getTop() - scrollY) && y < (childView.getBottom() - scrollY)
                    && x > childView.getLeft() && x < childView.getRight();

            if (childView.canScrollHorizontally(1) || childView.canScrollHorizontally(-1)
                    || childView.canScrollVertically(1) || childView.canScrollVertically(-1)) {
                canScroll = true;
            }
        }
        return isInScrollChild && canScroll;
    }

    private void scroll(int deltaX, int deltaY) {
        if (!mIsBeingDragged) {
            return;
        }
        if (getParent() == null) {
            return;
        }
        // Dragging needs margin-based layout params; with any other params the move is ignored.
        // setLayoutParams triggers a new layout pass with the changed margins.
        if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            params.leftMargin += -deltaX;
            params.topMargin += -deltaY;
            setLayoutParams(params);
        }
    }

}
