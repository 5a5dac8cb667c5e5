/*
 * Holds the two result codes of the trust-token request as ResultCode instances and resolves a raw
 * code string back to one of them through a list filled at class load.
 */
package com.alipay.android.phone.inside.api.result.alipaytrusttoken;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.ResultCode;

import java.util.ArrayList;
import java.util.List;

public class AlipayTrustTokenCode extends ResultCode {
    /**
     * 获取二方信登token成功
     */
    public static final AlipayTrustTokenCode SUCCESS = new AlipayTrustTokenCode("ali_trust_token_9000", "获取二方信登token成功");

    /**
     * 获取二方信登token失败
     */
    public static final AlipayTrustTokenCode FAILED = new AlipayTrustTokenCode("ali_trust_token_8000", "获取二方信登token失败");

    private static final List<AlipayTrustTokenCode> mCodeList;

    static {
        // Filled after SUCCESS and FAILED are assigned, since static initializers run in source
        // order; a constant must be added here for parse to recognize it.
        mCodeList = new ArrayList<AlipayTrustTokenCode>();
        mCodeList.add(SUCCESS);
        mCodeList.add(FAILED);
    }

    /**
     * 构造函数。
     * 
     */
    protected AlipayTrustTokenCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * 解析 resultCode 格式化为 ResultCode。
     * 
     * @param code resultCode 的值。
     * @return 解析到的 ResultCode 值，解析不到时返回 null。
     */
    public static AlipayTrustTokenCode parse(String code) {
        AlipayTrustTokenCode result = null;
        // Linear search in insertion order; "ali_trust_token_8000" matches FAILED on the second
        // pass, while null or any unlisted string returns null.
        for (AlipayTrustTokenCode alipayTrustTokenCode : mCodeList) {
            if (TextUtils.equals(code, alipayTrustTokenCode.getValue())) {
                result = alipayTrustTokenCode;
                break;
            }
        }
        return result;
    }
}
