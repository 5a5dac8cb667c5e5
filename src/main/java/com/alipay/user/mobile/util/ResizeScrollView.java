/*
 * A ScrollView that passes each size change to one optional listener after its own handling.
 */
package com.alipay.user.mobile.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener when its size changes (e.g. when the soft keyboard opens).
 */
public class ResizeScrollView extends ScrollView {
    private OnSizeChangedListener mListener;

    public ResizeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        // Replaces any earlier listener; null stops the reports.
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The ScrollView handles the change first, so the listener sees it already applied.
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null) {
            mListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
