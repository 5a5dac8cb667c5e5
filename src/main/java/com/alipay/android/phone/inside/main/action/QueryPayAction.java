/*
 * Queries the barcode plugin by payment code on the caller's thread and maps the answer's action
 * onto a QueryPayCode. On success it also starts the acknowledgement service on a worker thread
 * with the same query Bundle and does not wait for it.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.code.QueryPayCode;
import com.alipay.android.phone.inside.barcode.plugin.BarcodePlugin;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.commonbiz.ids.InsideChannel;
import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

/**
 * Asks for the payment made with the request's payCode. By the query's action: PAY_SUCCESS gives
 * SUCCESS with the payment (sdkBizData) as result, and the payment is acknowledged; CODE_EXPIRED
 * gives QUERY_EXPIRED; UNAUTH gives AUTH_INVALID; anything else (no payment yet) QUERY_FAILED.
 */
public class QueryPayAction implements SdkAction {

    @Override
    public String getActionName() {
        return ActionEnum.QUERY_PAY.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject params) {
        // QUERY_FAILED is the default for an unknown action or a caught exception.
        OperationResult<QueryPayCode> result = new OperationResult<QueryPayCode>(QueryPayCode.QUERY_FAILED,
                getActionName());
        Bundle query = new Bundle();
        // optString gives "" when payCode is missing, so the query still goes out with an empty
        // dynamicId.
        query.putString("dynamicId", params.optString("payCode"));
        // False only for the Tao channel; with this build's StaticConfig channel it is true.
        query.putBoolean("isForAlipay", StaticConfig.getInsideChannel() != InsideChannel.Tao);
        try {
            JSONObject answer = (JSONObject) ServiceExecutor.startServiceForResult(BarcodePlugin.SERVICE_QUERY_CODE, query);
            // A null answer becomes "" and so falls through to QUERY_FAILED.
            String action = answer == null ? "" : answer.optString("action");
            if ("PAY_SUCCESS".equals(action)) {
                result.setCode(QueryPayCode.SUCCESS);
                result.setResult(answer.optString("sdkBizData"));
                // Fire and forget: a failing or unregistered acknowledgement service is only
                // logged and does not change the SUCCESS already set.
                ServiceExecutor.startService(BarcodePlugin.SERVICE_ACK_CODE, query);
            } else if ("CODE_EXPIRED".equals(action)) {
                result.setCode(QueryPayCode.QUERY_EXPIRED);
            } else if ("UNAUTH".equals(action)) {
                result.setCode(QueryPayCode.AUTH_INVALID);
            }
        } catch (Throwable t) {
            LoggerFactory.getExceptionLogger().addException("barcode", "QueryPayEx", t);
        }
        return result;
    }
}
