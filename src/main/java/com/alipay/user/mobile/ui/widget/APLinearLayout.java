/*
 * A LinearLayout that exposes itself through APViewGroupInterface. Its constructors, addView
 * overloads and getVisibility pass straight to the platform class, and every click listener goes
 * through APViewEventHelper before it is registered.
 */
package com.alipay.user.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class APLinearLayout extends LinearLayout implements APViewGroupInterface {

    public APLinearLayout(Context context) {
        super(context);
    }

    public APLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }

    public void addView(View child, int index, LinearLayout.LayoutParams params) {
        super.addView(child, index, params);
    }

    public void addView(View child, android.widget.LinearLayout.LayoutParams params) {
        super.addView(child, params);
    }

    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is first handed to APViewEventHelper.wrapClickListener, and the view calls
        // whatever that method returns.
        super.setOnClickListener(APViewEventHelper.wrapClickListener(l));
    }
    
}
