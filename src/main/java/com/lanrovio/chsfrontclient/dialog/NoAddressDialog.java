/*
 * Shows a prompt that no delivery address is set yet, with a single confirm button. The
 * constructor stores title and message, and onCreate inflates dialog_no_address and replaces the
 * layout's texts only when they are non-empty, so null or empty values keep the layout's default
 * wording.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;

/**
 * 类描述：还没有设置收货地址的提示dialog；title 与 msg 为空时显示默认的提示
 */
public class NoAddressDialog extends Dialog {

    private final String title;
    private final String msg;
    private OnOkClickLisenter mOnOkClickLisenter;

    public NoAddressDialog(Context context, String title, String msg) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.msg = msg;
    }

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_address);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        }
        // Unlike SureAndCancelDialog, this click does not call dismiss, so the dialog stays open
        // unless the listener closes it.
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the click happens, so it may be set before or after
                // the dialog is shown; with none set the tap does nothing.
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
            }
        });
    }

    public interface OnOkClickLisenter {
        void OnOK();
    }
}
