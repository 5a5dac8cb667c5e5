/*
 * EditText with gear-based text scaling, emoji size settings and a paste hook. The base pixel size
 * is stored at construction and on each setTextSize. When dynamicTextSize is on, setScaleSize maps
 * that size through DensityUtil using the gear getter shared by all instances. For a context-menu
 * paste, the platform inserts the clipboard first and then the OnPasteListener is notified.
 */
package com.alipay.user.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.alipay.user.mobile.ui.widget.font.TextSizeGearGetter;
import com.alipay.user.mobile.utils.DensityUtil;

public class APEditText extends EditText implements APViewInterface {

	private   boolean dynamicTextSize = false	;
	private  float defalutTextSize;
	private  boolean supportEmoji  = false;
	private  int emojiSize = 0;
	
	private static TextSizeGearGetter textSizeGetter;

	public APEditText(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		
		initSelfDefAttrs(paramContext, paramAttributeSet);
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

	public APEditText(Context paramContext) {
		super(paramContext);
        defalutTextSize = getTextSize();
        setScaleSize();
	}

	public APEditText(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		
		initSelfDefAttrs(paramContext, paramAttributeSet);
	}
	
	/**
	 * Records the inflated text size as the unscaled base. This class does not override onLayout,
	 * so setScaleSize runs again only when setTextSize is called.
	 */
	private void initSelfDefAttrs(Context paramContext, AttributeSet attrs) {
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
                super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }
	public void setEmojiSize(int emojiSize) {
		this.emojiSize = emojiSize;
	}
	
	public void setSupportEmoji(boolean isSupport) {
		this.supportEmoji = isSupport;
	}
	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
	}
	
	@Override
	protected void onTextChanged(CharSequence text, int start,
			int lengthBefore, int lengthAfter) {

		if(text == null || !supportEmoji) {
			super.onTextChanged(text, start, lengthBefore, lengthAfter);
			return;
		}
		
		
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
	}
	
	public int getEmojiSize() {
		// Zero or a negative value means no explicit size. The result is then the text size in
		// pixels, truncated to int, plus 2 dp converted to pixels by DensityUtil; for example,
		// 42.7 px text gives 42 plus the pixel value of 2 dp.
		if(emojiSize <= 0) {
			return (int) getTextSize() + DensityUtil.dip2px(getContext(), 2.0f);
		}else {
			return emojiSize;
		}
	}

    public static TextSizeGearGetter getTextSizeGearGetter() {
        return textSizeGetter;
    }

    public static void setTextSizeGearGetter(TextSizeGearGetter textSizeGetter) {
        APEditText.textSizeGetter = textSizeGetter;
    }
	
	/* (non-Javadoc)
	 * @see android.widget.TextView#onTextContextMenuItem(int)
	 */
	@Override
	public boolean onTextContextMenuItem(int id) {
	    /**
	     * onPaste 在内部调用之后执行
	     * 
	     */
	    if (id == android.R.id.paste) {
	        // The paste runs before the listener so that the listener sees the pasted text, and
	        // true is returned whatever super reported.
	        super.onTextContextMenuItem(id);
	        if (listener != null)
	            listener.onPaste();
	        return true;
	    }
	    return super.onTextContextMenuItem(id);
	}

	/**
	 * Public listener field that stays null until setPasteListener is called; while it is null,
	 * paste still happens and no notification is sent.
	 */
	public OnPasteListener listener;
	public void setPasteListener(OnPasteListener listener){
	    this.listener = listener;
	}
	public interface OnPasteListener{
	    void onPaste();
	}
}
