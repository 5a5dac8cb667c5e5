/*
 * A result-code type with no constants and no parse method; instances come only through its
 * protected constructor.
 */
package com.alipay.android.phone.inside.api.result.account;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 账户登录信息结果码
 */
public class AccountLoginInfoCode extends ResultCode {

    protected AccountLoginInfoCode(String value, String memo) {
        super(value, memo);
    }
}
