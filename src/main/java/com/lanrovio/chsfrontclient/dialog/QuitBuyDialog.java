package com.lanrovio.chsfrontclient.dialog;

import android.content.Context;

/**
 * 放弃购买: asks before leaving the checkout. 确定 calls sure, 取消 only closes; it is the
 * confirm/cancel dialog with this question.
 */
public class QuitBuyDialog extends SureAndCancelDialog {

    public QuitBuyDialog(Context context) {
        super(context, "提示", "订单还未提交，确定要放弃购买吗？");
    }

    public void setOnLogOutLisenter(final OnLogOutLisenter lisenter) {
        setOnOkClickLisenter(new OnOkClickLisenter() {
            @Override
            public void OnOK() {
                lisenter.sure();
            }
        });
    }

    public interface OnLogOutLisenter {
        void sure();
    }
}
