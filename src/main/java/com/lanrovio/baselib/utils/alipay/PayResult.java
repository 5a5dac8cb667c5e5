/*
 * Read-only wrapper over the map returned by Alipay's PayTask.payV2, copying its resultStatus,
 * result and memo entries into fields.
 */
package com.lanrovio.baselib.utils.alipay;

import java.util.Map;

/**
 * <pre>
 *     desc   : 支付宝 PayTask.payV2 的结果：resultStatus 为 "9000" 表示支付成功
 * </pre>
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and an absent key does the same for its own
        // field.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Null fields print as "null" in this debug string.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
