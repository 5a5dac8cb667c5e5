/*
 * Success and failure codes for preloading face-pay authorisation; parse maps text back to one of
 * them.
 */
package com.alipay.android.phone.inside.api.result.smartsell;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 刷脸付授权预加载结果码
 */
public class PayAuthPreloadCode extends ResultCode {
    public static final PayAuthPreloadCode SUCCESS = new PayAuthPreloadCode("pay_auth_preload_9000", "成功。");
    public static final PayAuthPreloadCode FAILED = new PayAuthPreloadCode("pay_auth_preload_8000", "失败。");

    protected PayAuthPreloadCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Comparison is case-sensitive, so "PAY_AUTH_PRELOAD_9000" gives null, not SUCCESS; only the
     * exact value matches.
     */
    public static PayAuthPreloadCode parse(String code) {
        return match(code, SUCCESS, FAILED);
    }
}
