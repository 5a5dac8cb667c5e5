/*
 * Base for password input layouts that expose one EditText and report entered passwords to a
 * listener. Subclasses supply the field, the password text and the listener hook, while this class
 * reads the withKeyboard attribute (default true) and opens or closes input. Opening focuses the
 * field and shows the safe keyboard for a password-type APSafeEditText, and otherwise shows the
 * system soft keyboard after a delay. Closing acts only on an APSafeEditText.
 */
package com.alipay.user.mobile.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alipay.user.mobile.security.ui.R;
import com.alipay.user.mobile.ui.widget.keyboard.APSafeEditText;

public abstract class APBasePwdInputBox extends APLinearLayout {
    protected boolean isWithKeyboard;

    public APBasePwdInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        // typedArray starts as null so the finally block recycles only an array that was actually
        // obtained. If reading throws, isWithKeyboard keeps its field default of false rather than
        // the attribute default of true.
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.alipay_sixCharInputBox);
            isWithKeyboard = typedArray.getBoolean(R.styleable.alipay_sixCharInputBox_alipay_withKeyboard, true);
        } catch (Exception e) {
            return;
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public APBasePwdInputBox(Context context) {
        super(context);
    }

    /**
     * @see android.view.View#onFinishInflate()
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 弹出输入法
     * 
     */
    public void callInputMethod() {
        APEditText pwdInput = (APEditText)this.getEditText();
        if (pwdInput != null) {
            pwdInput.requestFocus();
            showInputPannel(pwdInput);
        }
    }

    public void hideInputMethod() {
        EditText pwdInput = (EditText)this.getEditText();
        // The instanceof test is also false for a null field, so a missing field makes this a
        // no-op.
        if (pwdInput instanceof APSafeEditText) {
            APSafeEditText apet = (APSafeEditText) pwdInput;
            apet.closeSafeKeyboard();
        }
    }

    /**
     * 显示输入法
     * 
     */
    protected void showInputPannel(final View view) {
        if (view instanceof APSafeEditText) {
            APSafeEditText pwdInput = (APSafeEditText) view;
            if (pwdInput.isPasswordType()) {
                pwdInput.showSafeKeyboard();
                return;
            }
        }
        // Non-password fields and views that are not APSafeEditText fall through to the system
        // keyboard, which is requested 500 ms later from the view's message queue.
        view.postDelayed(new Runnable() {

            @Override
            public void run() {
                InputMethodManager inputMgr = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMgr.showSoftInput(view, 0);
            }
        }, 500L);

    }

    public abstract EditText getEditText();

    public abstract String getInputedPwd(int Keyboard);

    public abstract void setPwdInputListener(PWDInputListener2 pwdInputListener);

    /**
     * 密码输入监听器
     * 
     */
    public interface PWDInputListener2 {

        /**
         * @description 当完成了一次输入的时候
         * @param MotionEvent
         * @param pwdString
         */
        void pwdInputed(int MotionEvent, Editable pwdString);

    }
}
