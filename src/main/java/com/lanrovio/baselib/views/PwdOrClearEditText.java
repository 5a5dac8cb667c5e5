/*
 * EditText that shows a clear icon in the right compound-drawable slot only while it has focus and
 * holds text, and empties itself when that icon is tapped. updateClear recomputes the slot after
 * init, on every text change and on every focus change. onTouchEvent treats an ACTION_UP over the
 * icon's width at the right edge as a clear tap.
 */
package com.lanrovio.baselib.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanrovio.baselib.R;

/**
 * <pre>
 *     desc   : 输入框：有焦点且有内容时右侧显示清除按钮，点击清空
 * </pre>
 */
public class PwdOrClearEditText extends AppCompatEditText {

    /**
     * Loaded once in init from R.drawable.ic_edit_clear.
     */
    private Drawable mClear;

    public PwdOrClearEditText(Context context) {
        super(context);
        init();
    }

    public PwdOrClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mClear = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_clear);
        // Bounds must be set because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
        // draws each drawable with its own bounds.
        mClear.setBounds(0, 0, mClear.getIntrinsicWidth(), mClear.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, setText included, so clearing the text hides the icon at
                // once.
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClear();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClear();
    }

    private void updateClear() {
        // The slots are left, top, right and bottom. Only the right one is replaced, so drawables
        // set in XML stay.
        Drawable[] d = getCompoundDrawables();
        // The null check covers any call that arrives before init has set mClear.
        boolean show = mClear != null && hasFocus() && length() > 0;
        setCompoundDrawables(d[0], d[1], show ? mClear : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone is measured from the right edge: with width 600, paddingRight 20 and an
        // icon 40 wide, any x above 540 clears the text. The right slot is non-null only while the
        // icon is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - mClear.getIntrinsicWidth()) {
            setText("");
            // Consuming the up event keeps the base class from handling it as a normal tap.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
