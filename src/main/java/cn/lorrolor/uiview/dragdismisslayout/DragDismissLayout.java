/*
 * Drags its first child downward and then either dismisses it or restores it.
 * onInterceptTouchEvent stores the press point in downY and takes over the gesture once a move
 * goes more than 24 px below it. onTouchEvent moves the child by that distance. On release,
 * dismiss animates the child onto the setTargetData rectangle and then finishes the Activity.
 */
package cn.lorrolor.uiview.dragdismisslayout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a full-screen picture that can be dragged down. Let go past a quarter of the height, the
 * picture shrinks onto its thumbnail's place (setTargetData) and the activity closes; otherwise
 * it moves back.
 */
public class DragDismissLayout extends FrameLayout {
    private static final float SLOP = 24f;
    private int targetX;
    private int targetY;
    private int targetWidth;
    private int targetHeight;
    private float downY;

    public DragDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The thumbnail's place on screen. */
    public void setTargetData(int x, int y, int width, int height) {
        targetX = x;
        targetY = y;
        targetWidth = width;
        targetHeight = height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
        }
        // Only a downward move beyond SLOP is taken over, so taps and small or upward moves still
        // reach the child.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getRawY() - downY > SLOP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        if (child == null) {
            return false;
        }
        // The value is clamped at 0, so an upward drag never lifts the child above its place.
        float dy = Math.max(0, ev.getRawY() - downY);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            child.setTranslationY(dy);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // On a 1600 px high layout the drag must go past 400 px. A context that is not an
            // Activity always animates back.
            if (dy > getHeight() / 4f && getContext() instanceof Activity) {
                dismiss(child);
            } else {
                child.animate().translationY(0);
            }
        }
        return true;
    }

    private void dismiss(View child) {
        child.setPivotX(0);
        child.setPivotY(0);
        // A 270 px wide target in a 1080 px layout gives 0.25. A zero size on either side gives 0.
        float sx = getWidth() > 0 && targetWidth > 0 ? (float) targetWidth / getWidth() : 0;
        float sy = getHeight() > 0 && targetHeight > 0 ? (float) targetHeight / getHeight() : 0;
        child.animate().translationX(targetX - child.getLeft()).translationY(targetY - child.getTop())
                .scaleX(sx).scaleY(sy).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity) getContext()).finish();
                    }
                });
    }
}
