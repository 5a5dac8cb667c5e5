/*
 * ImageButton that adds nothing beyond marking itself as an APViewInterface; each constructor
 * forwards to the matching ImageButton constructor.
 */
package com.alipay.user.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class APImageButton extends ImageButton implements APViewInterface {

    public APImageButton(Context context) {
        super(context);
    }

    public APImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public APImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
