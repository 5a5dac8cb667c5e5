/*
 * A TextView that can rescale its font by a shared gear value, render emoji or emotion spans, and
 * shorten such spanned text to fit one line. setText wraps incoming text in a
 * SpannableStringBuilder and lets the static parse listener add emotion spans. onLayout then works
 * out the available width and shortens the text again, and the widest width that actually cut text
 * is kept in ellipsizeWidth for later setText calls. Font scaling always starts from
 * defalutTextSize and is reapplied on each layout. The gear getter and parse listener are static,
 * so setting either affects every instance.
 */
package com.alipay.user.mobile.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.alipay.user.mobile.ui.widget.emotion.OnParseEmotionListener;
import com.alipay.user.mobile.ui.widget.font.TextSizeGearGetter;
import com.alipay.user.mobile.utils.DensityUtil;

import java.lang.reflect.Field;

/**
 * 1.change font size
 * 2.click event listener
 */
public class APTextView extends TextView implements APViewInterface{
	

	/**
	 * Marks that no shortening width has been recorded yet; setText still uses it as a width until
	 * a layout records a real one.
	 */
	private static final int MAX_ELLIPISE_WIDTH = 9999;
	private static final int SINGLE_LINE = 1;
	private static final int NOT_SINLE_LINE = 0;
	/**
	 * Returned by isSingleLine_2 when the framework field can't be read; callers treat it like
	 * multi-line.
	 */
	private static final int UNKNOW_SINGLE_LINE = -1;
	
    private OnTextViewTextChangeListener onTextChangeListener;
	private boolean supportEmoji;
	private int emojiSize = 0;
	private int replaceCount;
	
	private boolean supportEmotion;
	private boolean hasEmotion;
	private static OnParseEmotionListener parseEmotionListener;
	
	/**
	 * Unscaled base size in px; setScaleSize always scales from this, so repeated scaling doesn't
	 * compound.
	 */
	private float defalutTextSize; 
	private boolean dynamicTextSize = false; //dynamic scale font size is disabled by default
	private static TextSizeGearGetter textSizeGearGetter;

	private int ellipsizeWidth = MAX_ELLIPISE_WIDTH;
	
	public APTextView(Context context) {
		super(context);
		defalutTextSize = this.getTextSize();
		setScaleSize();
	}

	public APTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSelfDefAttrs(context, attrs);
	}

	public APTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initSelfDefAttrs(context, attrs);
	}

    public OnTextViewTextChangeListener getOnTextChangeListener() {
        return onTextChangeListener;
    }

	public void setOnTextChangeListener(OnTextViewTextChangeListener onTextChangeListener) {
		this.onTextChangeListener = onTextChangeListener;
	}

	/**
	 * Records the new size as the base, then applies the current gear on top of it.
	 */
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		
		defalutTextSize = this.getTextSize();
		setScaleSize();
	}
	
	private void initSelfDefAttrs(Context context, AttributeSet attrs) {
		defalutTextSize = this.getTextSize();
		setScaleSize();
	}
	
	@Override
	public void setOnClickListener(OnClickListener l) {
		super.setOnClickListener(APViewEventHelper.wrapClickListener(l));
	}
	
	/**
	 * enable render Emoji
	 * false diable render Emoji, true enable render Emoji
	 * @param isEmoji
	 */
	public void setSupportEmoji(boolean isEmoji) {
		this.supportEmoji = isEmoji;
	}
	
	public void setSupportEmotion(boolean isSupportEmotion) {
		this.supportEmotion = isSupportEmotion;
	}

	public void setEmojiSize(int emojiSize) {
		this.emojiSize = emojiSize;
	}

	/**
	 * The setText call goes back through this class's setText override, so emotion parsing runs
	 * again on the shortened text.
	 */
	private void singleLineEllipsize(int width) {
		CharSequence sourceText = getText();
		
		CharSequence formatStr = TextUtils.ellipsize(sourceText,
				getPaint(), width,
				getEllipsize());
		
		if (!TextUtils.equals(formatStr, sourceText)) {
			// Only a shorter result counts as a real cut and updates the stored width.
			if (sourceText.length()>formatStr.length()) { //finish ellipse
				updateEllipsizeWidth(width);
			}
			setText(formatStr);
		}
	}
	
	/**
	 * Converts the base size to sp, scales it by the gear and applies it only when it differs from
	 * the current size, so a layout pass with nothing to change sets nothing.
	 */
	private void setScaleSize() {
		if (dynamicTextSize && textSizeGearGetter != null) {
			int gear = textSizeGearGetter.getCurrentGear();
			
			float sizeSp = DensityUtil.px2sp(getContext(), defalutTextSize);
			float scaleSize = DensityUtil.getTextSize(sizeSp, gear);
			float currentSp = DensityUtil.px2sp(getContext(), this.getTextSize());
			
			if (!DensityUtil.isValueEqule(currentSp, scaleSize)) {
			    // Calls super so the override doesn't replace defalutTextSize with the scaled
			    // value.
			    super.setTextSize(TypedValue.COMPLEX_UNIT_SP, scaleSize);
			}
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		if (supportEmotion && isSingleLine_2() == SINGLE_LINE) {
			// if text view is single line, fix the height of the font to prevent clip
			// add a scaled 6dp as padding
			
			int gear = 1;
			if (textSizeGearGetter!=null) {
				gear = textSizeGearGetter.getCurrentGear();
			}
			float scaleSize = DensityUtil.getTextSize(DensityUtil.dip2px(getContext(), 6), gear);
			
			// Exact height is the text size plus a gear-scaled 6dp in px, whatever height the
			// parent offered.
			float height = getTextSize() + scaleSize;
			super.onMeasure(widthMeasureSpec, 
					MeasureSpec.makeMeasureSpec((int)height, MeasureSpec.EXACTLY));
		} 
		else {
		    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		
		super.onLayout(changed, left, top, right, bottom);
		
		// ellipsize after layout when both font size and ellipsize exists for better UE
		// do this when layout because the text view's width can't be confirmed in layout xml
		setScaleSize();
		
		if ((supportEmoji && replaceCount>0) || (supportEmotion && hasEmotion)) {
			if (getEllipsize() != null) {
				boolean singleLine = isSingleLine_2()==SINGLE_LINE;
				if (singleLine) {
					// Available width is the view's bounds minus the left and right padding
					// offsets. For example, 300px bounds with a recorded width of 320 gives 320.
					int width = right - left - getLeftPaddingOffset()
							- getRightPaddingOffset();
					if (ellipsizeWidth!=MAX_ELLIPISE_WIDTH) { //refine with calculated max width
						width = Math.max(width, ellipsizeWidth);
					}
					singleLineEllipsize(width);
				}
			}
		}
	}

	/**
	 * Keeps the widest width seen. For example, calls with 200 then 180 leave 200.
	 */
	private void updateEllipsizeWidth(int width) {
		if (ellipsizeWidth==MAX_ELLIPISE_WIDTH) {
			ellipsizeWidth = width;
		}
		else {
			ellipsizeWidth = Math.max(width , ellipsizeWidth);
		}
	}
	
	/**
	 * only enabled when emoji or emotion support is turned on
	 * parse the emotions before set text
	 */
	@Override
	public void setText(CharSequence text, BufferType type) {
		
		if ((supportEmoji || supportEmotion) && text!=null) {
                SpannableStringBuilder builder = new SpannableStringBuilder(
                    text);
                // The listener inserts spans into the builder and reports whether any emotion was
                // found.
                if (supportEmotion && parseEmotionListener!=null) {
                    hasEmotion = parseEmotionListener.parser(
                        getContext(), builder, text, getEmojiSize());
                }
                if ((replaceCount > 0 || hasEmotion)
                    && getEllipsize() != null) {

                    boolean isSingle = isSingleLine_2() == SINGLE_LINE;
                    if (isSingle) {
                        // Shortens to the stored width, which until a layout records one is the
                        // 9999 placeholder.
                        singeLineRender(builder, type);
                    }
                    else {
                        super.setText(builder, type);
                    }
                }
                else { // must reset with origin text in case text be fixed
                    super.setText(builder, type);
                }
                
            if (onTextChangeListener != null) {
                onTextChangeListener.onTextViewTextChange(this,
                    builder.toString());
            }
                return;
		}
        super.setText(text, type);
		if (onTextChangeListener != null && text != null) {
		    onTextChangeListener.onTextViewTextChange(this, text.toString());
		}
	}
	
	private void singeLineRender(CharSequence text, BufferType type) {
	    CharSequence formatStr = TextUtils.ellipsize(text, getPaint(),
	        ellipsizeWidth, getEllipsize());
	    super.setText(formatStr, type);
	}
	
	/**
	 * Reads TextView's private single-line flag by reflection; any lookup or access failure ends
	 * in the unknown result.
	 */
	private int isSingleLine_2() {

		Field mSingleLineField = null;
		try {
			try {
				 mSingleLineField = TextView.class.getDeclaredField("mSingleLine");
			} catch (NoSuchFieldException e) {}
			
			if (mSingleLineField!=null) {
				mSingleLineField.setAccessible(true);
				
				try {
					boolean singleLine = mSingleLineField.getBoolean(this);
					return singleLine ? SINGLE_LINE : NOT_SINLE_LINE;
				} catch (IllegalAccessException | IllegalArgumentException e) {
				}
			}
			
		} catch (Exception e) {
			
		}
		
		return UNKNOW_SINGLE_LINE;
	}

	interface OnTextViewTextChangeListener {
		public void onTextViewTextChange(TextView view, String chars);
	}

	/**
	 * A size of 0 or less falls back to the text size plus 2dp. For example, 42px text at density
	 * 3 gives 48.
	 */
	public int getEmojiSize() {
		if (emojiSize <= 0) {
            return (int)getTextSize() + DensityUtil.dip2px(getContext(), 2);
		} else {
			return emojiSize;
		}
	}

    public boolean isDynamicTextSize() {
        return dynamicTextSize;
    }

    public void setDynamicTextSize(boolean dynamicTextSize) {
        this.dynamicTextSize = dynamicTextSize;
    }

    public static OnParseEmotionListener getParseEmotionListener() {
        return parseEmotionListener;
    }

    public static void setParseEmotionListener(OnParseEmotionListener parseEmotionListener) {
        APTextView.parseEmotionListener = parseEmotionListener;
    }
    
    public static TextSizeGearGetter getTextSizeGearGetter() {
        return textSizeGearGetter;
    }

    /**
     * Static, so the new getter applies to every instance on its next layout or setTextSize call.
     */
    public static void setTextSizeGearGetter(TextSizeGearGetter sizeGearGetter) {
        APTextView.textSizeGearGetter = sizeGearGetter;
    }
	
}
