/*
 * A ProgressBar subclass that passes its three constructors to the platform class and marks itself
 * with APViewInterface, adding no behaviour of its own.
 */
package com.alipay.user.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class APProgressBar extends ProgressBar implements APViewInterface {
    public APProgressBar(Context context) {
        super(context);
    }

    public APProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public APProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
