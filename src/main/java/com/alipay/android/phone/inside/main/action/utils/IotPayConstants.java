/*
 * Builds an unknown-outcome payment result: fillDisplayMessage sets the given code on an
 * OperationResult and stores as its result a JSON string holding resultCode INSIDE_UNKNOWN and the
 * supplied display message.
 */
package com.alipay.android.phone.inside.main.action.utils;

import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.ResultCode;

import org.json.JSONException;
import org.json.JSONObject;

public class IotPayConstants {
    public static final boolean DEBUG_RESULT = false;
    public static final void testException(OperationResult or, Exception e) {
    }

    /**
     * If displayMessage is null, org.json's put removes the key, so only resultCode appears, e.g.
     * {"resultCode":"INSIDE_UNKNOWN"}.
     */
    private static String getPaymentUnknownResult(String displayMessage) {
        JSONObject subV = new JSONObject();
        try {
            subV.put("resultCode", "INSIDE_UNKNOWN");
            subV.put("displayMessage", displayMessage);
        } catch (JSONException jsonExp) {
            jsonExp.printStackTrace();
        }
        return subV.toString();
    }

    public static void fillDisplayMessage(OperationResult or, ResultCode code, String displayMessage) {
        // A null OperationResult makes the call do nothing instead of throwing.
        if (or != null) {
            or.setCode(code);
            or.setResult(getPaymentUnknownResult(displayMessage));
        }
    }

}
