/*
 * Builds text with one span per tag ahead of the content, each tag followed by a plain space.
 * TagSpan replaces its tag's characters with the drawable background plus white text at 80% of the
 * line's size. getSize reports the width the layout reserves, and draw paints into exactly that
 * width, centred vertically on the line's own text.
 */
package com.lanrovio.chsfrontclient.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import java.util.List;

/**
 * <pre>
 *     desc   : 商品名前带标签的文字：每个标签用白色小字画在给定的背景上，后面接商品名
 * </pre>
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tags are appended in list order. An empty list yields only the content, and a null list
     * throws at the loop.
     */
    public void setContentAndTag(String content, List<String> tags, Drawable tagBackground) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (String tag : tags) {
            int start = text.length();
            text.append(tag);
            // EXCLUSIVE_EXCLUSIVE keeps the space and content appended afterwards out of the span.
            text.setSpan(new TagSpan(tagBackground), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The space sits outside the span, so tags are separated by normal text width.
            text.append(" ");
        }
        text.append(content);
        setText(text);
    }

    /** 画在圆角背景上的一个标签 */
    private class TagSpan extends ReplacementSpan {

        private final Drawable background;
        /**
         * 4dp of horizontal padding on each side of the tag text, computed per span from the
         * view's resources.
         */
        private final int padding = Math.round(4 * getResources().getDisplayMetrics().density);

        TagSpan(Drawable background) {
            this.background = background;
        }

        private Paint tagPaint(Paint paint) {
            // Copying the line's paint keeps its typeface and flags. Each getSize and draw builds
            // a fresh copy, so the line's own paint is never changed.
            Paint tagPaint = new Paint(paint);
            tagPaint.setTextSize(paint.getTextSize() * 0.8f);
            tagPaint.setColor(Color.WHITE);
            return tagPaint;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The fm argument is ignored, so the span leaves the line height alone. For example,
            // text measuring 40px at density 3 gives 40 + 24 = 64px.
            return Math.round(tagPaint(paint).measureText(text, start, end)) + 2 * padding;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            Paint tagPaint = tagPaint(paint);
            Paint.FontMetrics fm = tagPaint.getFontMetrics();
            // middle is the vertical centre of the line's glyphs, taken from baseline y and the
            // full-size paint's ascent (negative) and descent.
            float middle = y + (paint.ascent() + paint.descent()) / 2;
            // Puts the smaller font's box so its centre falls on middle. With ascent -16 and
            // descent 4, the box top is middle - 10 and its height is 20.
            float tagTop = middle + fm.ascent - (fm.ascent + fm.descent) / 2;
            // The background width is recomputed through getSize, so it matches the reserved space
            // exactly.
            background.setBounds(Math.round(x), Math.round(tagTop), Math.round(x) + getSize(paint, text, start, end, null),
                    Math.round(tagTop + fm.descent - fm.ascent));
            background.draw(canvas);
            // The baseline is shifted by the same centring term, so the text sits centred in the
            // box, offset from its left edge by the padding.
            canvas.drawText(text, start, end, x + padding, middle - (fm.ascent + fm.descent) / 2, tagPaint);
        }
    }
}
