package com.lanrovio.baselib.lisenter;

/**
 * <pre>
 *     desc   : 调起微信支付的结果
 * </pre>
 */
public interface OnWepayListener {
    void onSuccess(String success);

    void onError(String error);
}
