/*
 * A notice dialog with an optional title, a message and up to two buttons, taking either plain
 * String or styled Spanned text. All four constructors store their arguments through init. The
 * first show() runs onCreate, which inflates the layout, fills or hides the texts and sets up the
 * buttons; show() then installs the view and sizes the window. Each button closes the dialog and
 * then calls its optional listener.
 */
package com.alipay.user.mobile.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.user.mobile.security.ui.R;

public class APNoticePopDialog extends Dialog {

    private Context             mContext;
    private LayoutInflater      inflater;
    private Button              mEnsureBtn;
    private Button              mCancelBtn;
    private APTextView             mTitle;
    private APTextView             mMsg;
    private LinearLayout        mButtonll;
    private RelativeLayout      dialogBg;
    private CharSequence        sTitle;
    private CharSequence        sMsg;
    private String              mPositiveString;
    private String              mNegativeString;
    private View                rootView;
    private OnClickPositiveListener mPositiveListener;
    private OnClickNegativeListener mNegativeListener;
    /**
     * Whether a touch outside the window closes the dialog; the constructors without this flag
     * pass false.
     */
    private boolean mIsAutoCancel = false;

    public APNoticePopDialog(Context context, CharSequence title, Spanned msg,
            String positiveString, String negativeString, boolean isAutoCancel) {
        super(context, R.style.alipay_dialog_with_no_title_style_trans_bg);

        init(context, title, msg, positiveString, negativeString, isAutoCancel);
    }

    public APNoticePopDialog(Context context, String title, String msg, String positiveString,
            String negativeString, boolean isAutoCancel) {
        super(context, R.style.alipay_dialog_with_no_title_style_trans_bg);

        init(context, title, msg, positiveString, negativeString, isAutoCancel);
    }
    
    public APNoticePopDialog(Context context, CharSequence title, Spanned msg,
            String positiveString, String negativeString) {
        this(context, title, msg, positiveString, negativeString, false);
    }

    public APNoticePopDialog(Context context, String title, String msg, String positiveString,
            String negativeString) {
        this(context, title, msg, positiveString, negativeString, false);
    }
    
    /**
     * Shared by every constructor. Nothing is inflated yet, so the view fields stay null until
     * onCreate.
     */
    private void init(Context context, CharSequence title, CharSequence msg,
            String positiveString, String negativeString, boolean isAutoCancel) {
        mContext = context;
        sTitle = title;
        sMsg = msg;
        mPositiveString = positiveString;
        mNegativeString = negativeString;
        inflater = LayoutInflater.from(context);
        mIsAutoCancel = isAutoCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = inflater.inflate(R.layout.alipay_notice_dialog_pop, null);
        mEnsureBtn = (Button) rootView.findViewById(R.id.ensure);
        mCancelBtn = (Button) rootView.findViewById(R.id.cancel);
        mTitle = (APTextView) rootView.findViewById(R.id.titleTip);
        mMsg = (APTextView) rootView.findViewById(R.id.message);
        mButtonll = (LinearLayout) rootView.findViewById(R.id.button_ll);
        dialogBg = (RelativeLayout)rootView.findViewById(R.id.dialog_bg);
        setTextView(mTitle, sTitle);
        setTextView(mMsg, sMsg);
        // The texts are fixed here from the constructor values. There are no text setters, so
        // later changes have to go through getTitle or getMsg.
        setCanceledOnTouchOutside(mIsAutoCancel);
        initBtn();
    }
    /**
     * Has an effect only after onCreate, since the button is still null before it; a null colour
     * is ignored.
     */
    public void setPositiveTextColor(ColorStateList c){
    	if(mEnsureBtn!= null && c!= null ){
    	mEnsureBtn.setTextColor(c);
    	}
    }
    
    /**
     * Same as setPositiveTextColor for the cancel button, including both null checks.
     */
    public void setNegativeTextColor(ColorStateList c) {
        if (mCancelBtn != null && c != null) {
            mCancelBtn.setTextColor(c);
        }
    }
    
    /**
     * Empty or null text hides the view entirely so it takes no space; for example, a notice with
     * no title shows only the message.
     */
    private void setTextView(APTextView textView, CharSequence text) {
    	if (TextUtils.isEmpty(text)) {
    		textView.setVisibility(View.GONE);
    	} else {
    		textView.setVisibility(View.VISIBLE);
    		textView.setText(text);
    	}
    }

    private void initBtn() {
        // With both labels empty, the whole button row is hidden and no click listeners are
        // attached.
        if (TextUtils.isEmpty(mNegativeString) && TextUtils.isEmpty(mPositiveString)) {
            mButtonll.setVisibility(View.GONE);
            return;
        }

        mButtonll.setVisibility(View.VISIBLE);
        mCancelBtn.setText(mNegativeString);

        // An empty label hides just that button, so a single-button notice keeps only the other
        // one visible.
        if (TextUtils.isEmpty(mNegativeString)) {
            mCancelBtn.setVisibility(View.GONE);
        }

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // cancel() also fires any Dialog cancel listener, whereas the ensure button closes
                // through dismiss().
                APNoticePopDialog.this.cancel();
                if (mNegativeListener != null) {
                    mNegativeListener.onClick();
                }
            }
        });
        mEnsureBtn.setText(mPositiveString);
        if (TextUtils.isEmpty(mPositiveString)) {
            mEnsureBtn.setVisibility(View.GONE);
        }
        mEnsureBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                APNoticePopDialog.this.dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // rootView is inflated only by the onCreate that super.show() triggers, so it must be
        // installed after that call.
        setContentView(rootView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Window width is the display width minus a margin dimension; for example, 1080 minus 96
        // gives 1044 px. The height stays as the window attributes already set it.
        layoutParams.width = getScreenWidth(mContext) - mContext.getResources().getDimensionPixelSize(R.dimen.alipay_notice_dialog_width_margin_window);
        getWindow().setAttributes(layoutParams);
    }

    private static int getScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx
                .getSystemService(android.content.Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    public Button getCancelBtn() {
        return mCancelBtn;
    }

    public Button getEnsureBtn() {
        return mEnsureBtn;
    }

    public TextView getTitle() {
        return mTitle;
    }

    public TextView getMsg() {
        return mMsg;
    }

    public void setPositiveListener(OnClickPositiveListener l) {
        mPositiveListener = l;
    }

    public void setNegativeListener(OnClickNegativeListener l) {
        mNegativeListener = l;
    }

    public RelativeLayout getDialogBg() {
        return dialogBg;
    }

    public static interface OnClickPositiveListener {
        void onClick();
    }

    public static interface OnClickNegativeListener {
        void onClick();
    }

}
