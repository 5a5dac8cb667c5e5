/*
 * Displays one pick-up code with a close icon and a copy button. The code is fixed at construction
 * and written into tv_code in onCreate. Close only dismisses, while copy dismisses first and then
 * calls the listener's sure, which leaves the actual copying to the caller.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;

/**
 * 提货码: shows an order's pick-up code; 复制 calls sure (the caller copies the code), the close
 * icon only closes.
 */
public class PickUpCodeDialog extends Dialog {

    private String code;
    private OnLogOutLisenter mOnLogOutLisenter;

    public PickUpCodeDialog(Context context, String code) {
        super(context, R.style.sign_dialog);
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pickup_code);
        ((TextView) findViewById(R.id.tv_code)).setText(code);
        findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so sure is called after
                // closing has begun; without a listener the tap just closes.
                dismiss();
                if (mOnLogOutLisenter != null) {
                    mOnLogOutLisenter.sure();
                }
            }
        });
    }

    public void setOnLogOutLisenter(OnLogOutLisenter lisenter) {
        this.mOnLogOutLisenter = lisenter;
    }

    public interface OnLogOutLisenter {
        void sure();
    }
}
