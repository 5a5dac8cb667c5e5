package com.lanrovio.chsfrontclient.dialog;

import android.content.Context;

/**
 * 拨打电话: shows the number under the title; 确定 calls OnOK, where the caller opens the dialer.
 */
public class CallPhoneDialog extends SureAndCancelDialog {

    public CallPhoneDialog(Context context, String title, String phone) {
        super(context, title, phone);
    }
}
