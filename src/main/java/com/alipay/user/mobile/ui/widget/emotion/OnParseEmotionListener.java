package com.alipay.user.mobile.ui.widget.emotion;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * The host's emotion parser: puts emotion images into the builder for the text.
 */
public interface OnParseEmotionListener {
    /**
     * @return true when the text had emotions
     */
    boolean parser(Context context, SpannableStringBuilder builder, CharSequence text, int emojiSize);
}
