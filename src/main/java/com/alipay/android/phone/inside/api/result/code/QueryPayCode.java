/*
 * Codes for querying a payment-code payment: paid, no result yet, authorisation invalid, or code
 * expired. The parse method maps a code text back to one of the four shared constants, or null.
 */
package com.alipay.android.phone.inside.api.result.code;

import com.alipay.android.phone.inside.api.result.ResultCode;

/**
 * 付款码支付结果查询结果码
 */
public class QueryPayCode extends ResultCode {
    public static final QueryPayCode SUCCESS = new QueryPayCode("query_pay_9000", "支付成功。");
    /**
     * 8000 here means no result is known yet, not that the payment failed.
     */
    public static final QueryPayCode QUERY_FAILED = new QueryPayCode("query_pay_8000", "暂无支付结果。");
    public static final QueryPayCode AUTH_INVALID = new QueryPayCode("query_pay_8001", "授权失效，请重新授权。");
    /**
     * The code itself has expired, so the remedy is a fresh code rather than a new authorisation.
     */
    public static final QueryPayCode QUERY_EXPIRED = new QueryPayCode("query_pay_8002", "付款码已过期，请刷新。");

    protected QueryPayCode(String value, String memo) {
        super(value, memo);
    }

    /**
     * Returns the matching constant, or null for an unknown or null code.
     */
    public static QueryPayCode parse(String code) {
        return match(code, SUCCESS, QUERY_FAILED, AUTH_INVALID, QUERY_EXPIRED);
    }
}
