/*
 * Result codes of a business preload, a success and a failure, each with its memo.
 */
package com.alipay.android.phone.inside.api.result.code;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 业务预加载结果码
 */
public class PreLoadCode extends ResultCode {
    public static final PreLoadCode SUCCESS = new PreLoadCode("preload_9000", "预加载成功。");
    public static final PreLoadCode FAILED = new PreLoadCode("preload_8000", "预加载失败。");

    protected PreLoadCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns the constant whose value equals the text exactly, e.g. "preload_8000" gives FAILED;
     * anything else, null included, gives null.
     */
    public static PreLoadCode parse(String code) {
        return match(code, SUCCESS, FAILED);
    }
}
