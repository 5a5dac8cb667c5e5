/*
 * Shows an invitation confirmation dialog with a name label and a circular avatar, both filled
 * from the GetInviteUserInfoBean given to the constructor. The bean is read only in onCreate, so
 * it must be non-null by the time the dialog is first shown. The OK button dismisses the dialog
 * and then calls the listener registered through setOnOkClickLisenter. The cancel button only
 * dismisses. The listener can be set before or after show, because it is read only when OK is
 * clicked.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.GetInviteUserInfoBean;

public class InviteUserDialog extends Dialog {
    //弹窗标题
    String title;
    String content;
    private TextView btn_ok;
    private TextView btn_cancel;
    private TextView tv_name;
    private CircleImageView iv_header;
    private Context mContext;
    /**
     * Held until onCreate, which reads the member name and the photo path from it.
     */
    private GetInviteUserInfoBean getInviteUserInfoBean;

    public interface OnOkClickLisenter {
        void OnOK();
    }

    private OnOkClickLisenter mOnOkClickLisenter;

    public InviteUserDialog(Context context, GetInviteUserInfoBean getInviteUserInfoBean) {
        super(context, R.style.sign_dialog);
        this.getInviteUserInfoBean = getInviteUserInfoBean;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inviteuser);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_name.setText(getInviteUserInfoBean.getMemberName());
        iv_header = (CircleImageView) findViewById(R.id.iv_header);
        // If Glide cannot load the photo path, the avatar shows the ic_headportrait image instead.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_headportrait);
        Glide.with(mContext).load(getInviteUserInfoBean.getPhotoPath()).apply(requestOptions).into(iv_header);
        btn_ok = (TextView) findViewById(R.id.btn_ok);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no listener registered, tapping OK does nothing at all, and the dialog also
                // stays open.
                if (mOnOkClickLisenter != null) {
                    // Dismiss comes before the callback, so the dialog is already closing when
                    // OnOK runs.
                    dismiss();
                    mOnOkClickLisenter.OnOK();
                }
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
