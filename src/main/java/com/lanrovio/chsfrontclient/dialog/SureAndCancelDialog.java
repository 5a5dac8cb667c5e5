/*
 * A two-button confirm dialog that subclasses reuse by passing only a title and a message. The
 * constructor stores both texts, and onCreate sets them as given, with no empty check. Cancel only
 * dismisses. Sure dismisses and then calls OnOK if a listener was set.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;

/**
 * 确认/取消对话框: a title, a message and two buttons. 确定 calls OnOK and closes, 取消 only
 * closes.
 */
public class SureAndCancelDialog extends Dialog {

    private String title;
    private String msg;
    private OnOkClickLisenter mOnOkClickLisenter;

    public SureAndCancelDialog(Context context, String title, String msg) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sure_cancel);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before OnOK, so wrappers such as QuitBuyDialog's act after the
                // dialog has started closing.
                dismiss();
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
            }
        });
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    public interface OnOkClickLisenter {
        void OnOK();
    }
}
