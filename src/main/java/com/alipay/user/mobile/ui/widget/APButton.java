/*
 * Button whose text size can follow a global size gear, and whose click listeners are wrapped by
 * APViewEventHelper. When the dynamicTextSize attribute is set and a TextSizeGearGetter has been
 * installed statically for all APButtons, setScaleSize converts the remembered base size to sp,
 * maps it through DensityUtil for the current gear, and applies it. This runs in the one- and
 * two-argument constructors, after each layout pass, and after each explicit setTextSize.
 */
package com.alipay.user.mobile.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;

import com.alipay.user.mobile.security.ui.R;
import com.alipay.user.mobile.ui.widget.font.TextSizeGearGetter;
import com.alipay.user.mobile.utils.DensityUtil;

public class APButton extends Button implements APViewInterface {

	private boolean dynamicTextSize = false	;
	/**
	 * Base text size in pixels, taken at construction or from the last explicit setTextSize. Gear
	 * scaling always starts from this value, never from the already scaled size.
	 */
	private float defalutTextSize;
	
	private static TextSizeGearGetter textSizeGetter;

	public APButton(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}
	
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setScaleSize();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.TextView#setTextSize(int, float)
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        defalutTextSize = getTextSize();
        setScaleSize();
    }
    
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(APViewEventHelper.wrapClickListener(l));
    }

	public APButton(Context paramContext) {
		super(paramContext);
		
        defalutTextSize = getTextSize();
        setScaleSize();
	}

	public APButton(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		Resources.Theme localTheme = paramContext.getTheme();
		
		initSelfDefAttrs(paramContext, paramAttributeSet);
		
		Log.i("APButton", "APButton" + paramAttributeSet + localTheme);
	}
	
	private void initSelfDefAttrs(Context paramContext, AttributeSet attrs) {
		TypedArray ta = paramContext.obtainStyledAttributes(attrs, R.styleable.alipay_emojiAttr); 
		dynamicTextSize = ta.getBoolean(R.styleable.alipay_emojiAttr_alipay_dynamicTextSize, false);
		
        defalutTextSize = getTextSize();
        setScaleSize();
		ta.recycle();
	}
    
	/**
	 * 为了适配字体大小，需要缓存textview大小，
	 */
    private void setScaleSize() {
        if (dynamicTextSize && textSizeGetter != null) {
            int gear = textSizeGetter.getCurrentGear();
            float defaultTestSpSize =DensityUtil.px2sp(getContext(), defalutTextSize);
            float size = DensityUtil.getTextSize(defaultTestSpSize, gear);
            
            float currentTextSize = DensityUtil.px2sp(getContext(), getTextSize());
            // Skipping an unchanged size keeps repeated onLayout calls from resetting the text
            // size on every pass.
            if (!DensityUtil.isValueEqule(currentTextSize, size)) {
                // Calling super bypasses this class's setTextSize override, so defalutTextSize
                // keeps the unscaled base and the next layout does not scale the scaled size
                // again.
                super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }

    public static TextSizeGearGetter getTextSizeGearGetter() {
        return textSizeGetter;
    }

    public static void setTextSizeGearGetter(TextSizeGearGetter textSizeGetter) {
        APButton.textSizeGetter = textSizeGetter;
    }

}
