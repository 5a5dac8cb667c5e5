/*
 * Maps each offset to a state and calls onStateChanged only when it differs from the last. With a
 * scroll range of 300, an offset of 0 gives EXPANDED, -300 gives COLLAPSED and -150 gives IDLE.
 */
package com.lanrovio.chsfrontclient.utils;

import android.support.design.widget.AppBarLayout;

/**
 * <pre>
 *     desc   : AppBarLayout 展开（EXPANDED）、折叠（COLLAPSED）、中间（IDLE）状态变化时回调 onStateChanged，
 *              同一状态只回调一次
 * </pre>
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in the middle range triggers no callback.
     */
    private State currentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        State state;
        if (i == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
