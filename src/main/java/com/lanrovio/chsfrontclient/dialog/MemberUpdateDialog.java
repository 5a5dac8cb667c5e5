/*
 * Shows a dialog with a background image and an OK button; the image is loaded by Glide from the
 * backPhoto URL given to the constructor. Tapping the background image or the close icon only
 * dismisses the dialog. OK calls the registered listener, if one is set, and then dismisses. The
 * listener is read only at click time, so it may be set before or after show.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;

public class MemberUpdateDialog extends Dialog {
    //弹窗标题
    String title;
    private TextView btn_ok;
    private TextView tv_member;
    private ImageView btn_cancel;
    private CircleImageView iv_header;
    private ImageView iv_back;
    private String backPhoto;
    private Context mContext;
    String content;
    public interface OnOkClickLisenter {
        void OnOK();
    }

    private OnOkClickLisenter mOnOkClickLisenter;

    public MemberUpdateDialog(Context context, String title, String content,String backPhoto) {
        super(context, R.style.sign_dialog);
        mContext = context;
        this.title = title;
        // backPhoto is the one constructor value that onCreate loads into a view.
        this.backPhoto = backPhoto;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_update);
        iv_header = (CircleImageView) findViewById(R.id.iv_header);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        // Glide loads the image asynchronously, so the view may be drawn before the picture
        // arrives.
        Glide.with(mContext).load(backPhoto).into(iv_back);
        // The background image also works as a close target.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_ok = (TextView) findViewById(R.id.btn_ok);
        // The field named btn_cancel holds the ImageView with id iv_close; tapping it only
        // dismisses.
        btn_cancel = (ImageView) findViewById(R.id.iv_close);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike InviteUserDialog, OK dismisses even with no listener set, and the
                // listener runs before the dismiss.
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

}
