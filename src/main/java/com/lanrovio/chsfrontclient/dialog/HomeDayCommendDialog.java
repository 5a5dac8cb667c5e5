/*
 * Shows a full-image daily recommendation popup with a close icon. onCreate loads the backPhoto
 * address into the background image with Glide, falling back to a default picture on error.
 * Tapping the image calls OnOkClickLisenter and tapping the close icon calls OnCanelClickLisenter;
 * the dialog never dismisses itself, so the callbacks decide whether it closes.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.chsfrontclient.R;

/**
 * 类描述：每日推荐分享弹框
 */
public class HomeDayCommendDialog extends Dialog {
    private Context mContext;
    private OnOkClickLisenter mOnOkClickLisenter;
    private OnCanelClickLisenter mOnCanelClickLisenter;
    private ImageView iv_close;
    private ImageView iv_back;
    String title;
    private String backPhoto;

    String content;
    public HomeDayCommendDialog(Context context, String title, String content,String backPhoto) {
        super(context, R.style.sign_dialog);
        mContext = context;
        this.title=title;
        this.backPhoto=backPhoto;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_daycommend);

        iv_back=findViewById(R.id.iv_back);
        iv_close=findViewById(R.id.iv_close);
        // The error drawable shows whenever loading backPhoto fails, so the image area is not left
        // empty.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_180);
        Glide.with(mContext).load(backPhoto).apply(options).into(iv_back);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener has no null check, so setOnCanelClickLisenter must be called
                // before the dialog is shown.
                mOnCanelClickLisenter.OnCanel();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likewise, setOnOkClickLisenter must be called before the image can be tapped.
                mOnOkClickLisenter.OnOK();
            }
        });
    }


    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    public void setOnCanelClickLisenter(OnCanelClickLisenter lisenter) {
        this.mOnCanelClickLisenter = lisenter;
    }

    public interface OnOkClickLisenter {
        void OnOK();
    }

    public interface OnCanelClickLisenter {

        void OnCanel();
    }

}
