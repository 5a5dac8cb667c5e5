/*
 * An edit text that tells whether its input type is a password variation, and opens or closes the
 * system soft keyboard through InputMethodManager.
 */
package com.alipay.user.mobile.ui.widget.keyboard;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.alipay.user.mobile.ui.widget.APEditText;

/**
 * An edit text for secrets. Its keyboard is the system one, opened and closed by the box it sits in.
 */
public class APSafeEditText extends APEditText {

    public APSafeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPasswordType() {
        // Masking keeps only the variation bits, so the input class and flags such as
        // no-suggestions do not affect the check.
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
    }

    public void showSafeKeyboard() {
        // Focus comes first, since showSoftInput acts on the focused view.
        requestFocus();
        inputMethodManager().showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }

    public void closeSafeKeyboard() {
        // Hides by window token, so it works whether or not this view has focus; 0 means no flags.
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
