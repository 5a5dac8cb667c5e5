/*
 * Animates a window's alpha from one value to another by rewriting the window's layout attributes
 * on every animator frame.
 */
package com.lanrovio.baselib.anim;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

/**
 * <pre>
 *     desc   : 弹窗出现时把窗口背景从 from 渐变到 to 的透明度
 * </pre>
 */
public class AlphaAnim {

    private final Window mWindow;
    private final float mFrom;
    private final float mTo;

    public AlphaAnim(Window window, float from, float to) {
        mWindow = window;
        mFrom = from;
        mTo = to;
    }

    public void start(long duration) {
        // from and to are fixed at construction, so each start replays the same range.
        ValueAnimator animator = ValueAnimator.ofFloat(mFrom, mTo);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams lp = mWindow.getAttributes();
                lp.alpha = (float) animation.getAnimatedValue();
                // setAttributes must be called again for the changed alpha to take effect on the
                // window.
                mWindow.setAttributes(lp);
            }
        });
        animator.start();
    }
}
