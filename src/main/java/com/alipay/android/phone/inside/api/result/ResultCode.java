package com.alipay.android.phone.inside.api.result;

import android.text.TextUtils;

/**
 * A result code: a value that crosses the SDK's boundary as text, and a memo for people.
 */
public abstract class ResultCode {
    private final String value;
    private final String memo;

    protected ResultCode(String value) {
        this(value, null);
    }

    protected ResultCode(String value, String memo) {
        this.value = value;
        this.memo = memo;
    }

    public String getValue() {
        return value;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * The code among {@code codes} whose value equals {@code value}, or null.
     */
    @SafeVarargs
    protected static <T extends ResultCode> T match(String value, T... codes) {
        for (T code : codes) {
            if (TextUtils.equals(value, code.getValue())) {
                return code;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
