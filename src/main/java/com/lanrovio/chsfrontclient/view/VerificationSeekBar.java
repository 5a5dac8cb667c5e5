/*
 * A SeekBar that ignores a gesture unless it starts on the thumb. The down event is tested against
 * the thumb's bounds and rejected outside them, so the rest of that gesture never reaches this
 * view.
 */
package com.lanrovio.chsfrontclient.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * <pre>
 *     desc   : 滑动验证条：只能按住滑块拖动，点在滑轨其它位置不会跳过去
 * </pre>
 */
public class VerificationSeekBar extends AppCompatSeekBar {

    public VerificationSeekBar(Context context) {
        super(context);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getThumb() != null) {
            Rect thumb = new Rect(getThumb().getBounds());
            // Thumb bounds are in the track's drawing coordinates. Shifting by the left padding
            // minus the thumb offset, and by the top padding, maps them to touch coordinates.
            thumb.offset(getPaddingLeft() - getThumbOffset(), getPaddingTop());
            if (!thumb.contains((int) event.getX(), (int) event.getY())) {
                return false;
            }
        }
        // Move and up events, and downs when there is no thumb drawable, go to the normal seek
        // handling.
        return super.onTouchEvent(event);
    }
}
