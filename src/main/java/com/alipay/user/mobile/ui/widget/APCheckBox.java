/*
 * CheckBox that scales its text by a global size gear and routes click listeners through
 * APViewEventHelper. With the dynamicTextSize attribute true and a static TextSizeGearGetter set
 * for the whole class, setScaleSize turns the stored base size into sp, asks DensityUtil for the
 * size at the current gear, and applies it if it differs. This happens at construction, after
 * every layout pass and after each setTextSize.
 */
package com.alipay.user.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckBox;

import com.alipay.user.mobile.security.ui.R;
import com.alipay.user.mobile.ui.widget.font.TextSizeGearGetter;
import com.alipay.user.mobile.utils.DensityUtil;

public class APCheckBox extends CheckBox implements APViewInterface {

	private boolean dynamicTextSize = false	;
	/**
	 * Pixel text size treated as the unscaled base. Construction and setTextSize refresh it, and
	 * setScaleSize reads it so that scaling never compounds.
	 */
	private float defalutTextSize;
	
	private static TextSizeGearGetter textSizeGetter;
	
    /*
     * (non-Javadoc)
     *
     * @see android.widget.CheckBox#onLayout(boolean, int, int, int, int)
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setScaleSize();
    }

	public APCheckBox(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		
		initSelfDefAttrs(paramContext, paramAttributeSet);
	}

	public APCheckBox(Context paramContext) {
		super(paramContext);
		
        defalutTextSize = getTextSize();
        setScaleSize();
	}

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(APViewEventHelper.wrapClickListener(l));
    }

	public APCheckBox(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		
		initSelfDefAttrs(paramContext, paramAttributeSet);
	}
	
	private void initSelfDefAttrs(Context paramContext, AttributeSet attrs) {
		// Attributes come from the alipay_emojiAttr styleable. dynamicTextSize defaults to false,
		// so without the attribute the gear is ignored.
		TypedArray ta = paramContext.obtainStyledAttributes(attrs, R.styleable.alipay_emojiAttr); 
		dynamicTextSize = ta.getBoolean(R.styleable.alipay_emojiAttr_alipay_dynamicTextSize, false);
		
        defalutTextSize = getTextSize();
        setScaleSize();
		ta.recycle();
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
    
	/**
	 * 为了适配字体大小，需要缓存textview大小，
	 */
    private void setScaleSize() {
        if (dynamicTextSize && textSizeGetter != null) {
            int gear = textSizeGetter.getCurrentGear();
            float defaultTestSpSize =DensityUtil.px2sp(getContext(), defalutTextSize);
            float size = DensityUtil.getTextSize(defaultTestSpSize, gear);
            
            float currentTextSize = DensityUtil.px2sp(getContext(), getTextSize());
            if (!DensityUtil.isValueEqule(currentTextSize, size)) {
                // super is used so the override does not replace the stored base size with the
                // scaled one.
                super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }

    public static TextSizeGearGetter getTextSizeGearGetter() {
        return textSizeGetter;
    }

    public static void setTextSizeGearGetter(TextSizeGearGetter textSizeGetter) {
        // The getter is static, so setting it affects every APCheckBox, including existing ones
        // once their next layout runs.
        APCheckBox.textSizeGetter = textSizeGetter;
    }

}
