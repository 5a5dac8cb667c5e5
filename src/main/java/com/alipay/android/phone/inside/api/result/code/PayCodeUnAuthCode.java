/*
 * Resolves unauthorization result-code strings to one of three shared constants; unlike its
 * sibling classes it keeps no list and tests each constant directly in parse.
 */
package com.alipay.android.phone.inside.api.result.code;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 解除授权结果码
 * 
 */
public class PayCodeUnAuthCode extends ResultCode {
    /**
     * 解除授权成功。
     */
    public static final PayCodeUnAuthCode SUCCESS         = new PayCodeUnAuthCode("unauth_9000", "解除授权成功。");

    /**
     * 解除授权失败。
     */
    public static final PayCodeUnAuthCode FAILED          = new PayCodeUnAuthCode("unauth_8000", "解除授权失败。");

    /**
     * 解除授权失败，参数非法。
     */
    public static final PayCodeUnAuthCode PARAMS_ILLEGAL  = new PayCodeUnAuthCode("unauth_8001", "解除授权失败，参数非法。");

    /**
     * 构造函数。
     */
    protected PayCodeUnAuthCode(String value) {
        // Passes only the code value to the superclass; none of the constants here use this form.
        super(value);
    }

    /**
     * 构造函数。
     */
    protected PayCodeUnAuthCode(String value, String desc) {
        super(value, desc);
    }

    /**
     * 解析 resultCode 格式化为 PayCodeUnAuthCode。
     * 
     * @param resultCode
     * @return PayCodeUnAuthCode, or null.
     */
    public static PayCodeUnAuthCode parse(String resultCode) {
        // Checks run SUCCESS, FAILED, PARAMS_ILLEGAL; the values are distinct, so order does not
        // change the result, and a null or unknown code such as "unauth_9001" reaches the final
        // return null. A new constant needs its own check here.
        if (TextUtils.equals(resultCode, SUCCESS.getValue())) {
            return SUCCESS;
        }
        if (TextUtils.equals(resultCode, FAILED.getValue())) {
            return FAILED;
        }
        if (TextUtils.equals(resultCode, PARAMS_ILLEGAL.getValue())) {
            return PARAMS_ILLEGAL;
        }
        return null;
    }
}
