package com.lanrovio.chsfrontclient.dialog;

import android.content.Context;

/**
 * 配送提示: tells that an address can't serve all the goods. 确定 calls OnOK (the caller decides:
 * back to the cart, or save the address anyway), 取消 keeps the screen as it is.
 */
public class PaySelectAddressDialog extends SureAndCancelDialog {

    public PaySelectAddressDialog(Context context, String title, String msg) {
        super(context, title, msg);
    }
}
