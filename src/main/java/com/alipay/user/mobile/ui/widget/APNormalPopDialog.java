/*
 * A confirmation dialog with a title, subtitle, message and two buttons. Texts, button backgrounds
 * and colours are stored by setters and applied only in onCreate, which the first show() triggers,
 * so they must be set before showing. The button getters and the set...Gone methods work only
 * after that point. show() installs the inflated view and sizes the window, and each button closes
 * the dialog before calling its optional listener.
 */
package com.alipay.user.mobile.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.user.mobile.security.ui.R;

public class APNormalPopDialog extends Dialog {

    private final Context             mContext;
    private final LayoutInflater      inflater;
    private Button                    mEnsureBtn;
    private Button                    mCancelBtn;
    private TextView                  mTitle;
    private TextView                  mSubTitle;
    private TextView                  mMsg;
    private String                    sTitle;
    private String                    sSubTitle;
    private String                    sMsg;
    private View                      rootView;
    private OnClickPositiveListener   mPositiveListener;
    private OnClickNegativeListener   mNegativeListener;
    private Drawable                  mEnsureBtnDrawable;
    private Drawable                  mCancelBtnDrawable;
    /**
     * Integer.MAX_VALUE marks the colour as unset, so onCreate keeps the layout's title colour
     * unless setTitleColor supplied another value.
     */
    private int                       titleColor = Integer.MAX_VALUE;
    private ImageView                 imageInfo;
    private ColorStateList            colorStateList;

    public APNormalPopDialog(Context context, String title, String subTitle, String message) {
        super(context, R.style.alipay_dialog_with_no_title_style_trans_bg);
        mContext = context;
        sTitle = title;
        sSubTitle = subTitle;
        sMsg = message;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.alipay_dialog_normal_pop, null);
        mEnsureBtn = (Button) rootView.findViewById(R.id.ensure);
        mCancelBtn = (Button) rootView.findViewById(R.id.cancel);
        mTitle = (TextView) rootView.findViewById(R.id.titleTip);
        mSubTitle = (TextView) rootView.findViewById(R.id.subTitleTip);
        mMsg = (TextView) rootView.findViewById(R.id.message);
        imageInfo = (ImageView)rootView.findViewById(R.id.image_info);
        // Each empty text hides its view. Calling setTitle, setSubTitle or setMsg after this point
        // does not change the views already shown.
        if( TextUtils.isEmpty(sTitle)){
            mTitle.setVisibility(View.GONE);
        }else{
            mTitle.setText(sTitle);
            mTitle.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(sSubTitle)){
            // The info image is switched on only when there is no subtitle; with a subtitle it
            // keeps the visibility set in the layout.
            mSubTitle.setVisibility(View.GONE);
            imageInfo.setVisibility(View.VISIBLE);
        }else{
            mSubTitle.setText(sSubTitle);
            mSubTitle.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(sMsg)){
            mMsg.setVisibility(View.GONE);
        }else{
            mMsg.setText(sMsg);
            mMsg.setVisibility(View.VISIBLE);
        }

        // Drawables and colours given before onCreate are applied here; a null value keeps the
        // layout's own style.
        if (mEnsureBtn != null && mEnsureBtnDrawable != null) {
            setBackground(mEnsureBtn, mEnsureBtnDrawable);
        }

        if (mCancelBtn != null && mCancelBtnDrawable != null) {
            setBackground(mCancelBtn, mCancelBtnDrawable);
        }

        if (mEnsureBtn!=null&& colorStateList!=null){
            mEnsureBtn.setTextColor(colorStateList);
        }

        if (mTitle!=null && titleColor!=Integer.MAX_VALUE){
            mTitle.setTextColor(titleColor);
        }

        // Touches outside the window never close this dialog, so it ends through a button or the
        // back key.
        setCanceledOnTouchOutside(false);
        initBtn();
    }

    private void initBtn() {
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                APPopClickTimeRecoder.recoder();
                // The cancel button closes through cancel(), which also fires any Dialog cancel
                // listener, while the ensure button uses dismiss(). Both close the dialog before
                // their listener runs.
                APNormalPopDialog.this.cancel();
                if (mNegativeListener != null) {
                    mNegativeListener.onClick();
                }
            }
        });
        mEnsureBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                APPopClickTimeRecoder.recoder();
                APNormalPopDialog.this.dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // rootView exists only after the onCreate that super.show() triggers, so it is installed
        // after that call; for example, a 1080x1920 display gives a width of 1080.
        setContentView(rootView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        //以屏幕宽高中的最小值  做为dialog的宽展示
        layoutParams.width = dm.widthPixels > dm.heightPixels ? dm.heightPixels : dm.widthPixels;
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getWindow().setBackgroundDrawable(mContext.getResources().getDrawable(R.color.alipay_transparent));
        getWindow().setAttributes(layoutParams);
    }
    
    /**
     * Needs onCreate to have run, because both buttons are null before it and the call is then
     * ignored. The cancel button gets full width and zero margins so it fills the row the ensure
     * button leaves.
     */
    public void setEnsureBtnGone(){
        if(mEnsureBtn != null && mCancelBtn != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 0);
            mCancelBtn.setLayoutParams(lp);
            mEnsureBtn.setVisibility(View.GONE);
        }
    }
    
    /**
     * Mirrors setEnsureBtnGone: the ensure button takes the full row once the cancel button is
     * hidden.
     */
    public void setCancelBtnGone(){
        if(mEnsureBtn != null && mCancelBtn != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, 0, 0);
            mEnsureBtn.setLayoutParams(lp);
            mCancelBtn.setVisibility(View.GONE);
        }
    }

    public void setEnsureBtnBackground(Drawable drawable){
        mEnsureBtnDrawable = drawable;
    }

    public void setCancelBtnBackground(Drawable drawable){
        mCancelBtnDrawable=drawable;
    }

    public void setColorStateList(ColorStateList color){
    	colorStateList = color;
    }

    public void setTitleColor(int color){
        titleColor = color;
    }

    public void setTitle(String title){
        sTitle = title;
    }

    public void setSubTitle(String subtitle){
        sSubTitle = subtitle;
    }

    public void setMsg(String msg){
        sMsg = msg;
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

    public TextView getSubTitle() {
        return mSubTitle;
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

    public static interface OnClickPositiveListener {

        void onClick();
    }

    public static interface OnClickNegativeListener {

        void onClick();
    }

    /**
     * onCreate replaces this reference with the inflated image view, so a view set before showing
     * is discarded.
     */
    public void setImageInfo(ImageView imageInfo) {
        this.imageInfo = imageInfo;
    }

    public ImageView getImageInfo(){
        return imageInfo;
    }

  /**
   * Uses setBackground from Jelly Bean on, and the older setBackgroundDrawable below it.
   */
  @SuppressWarnings("deprecation")
    private void setBackground(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }
}
