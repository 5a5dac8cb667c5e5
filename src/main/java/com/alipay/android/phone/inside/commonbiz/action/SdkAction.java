package com.alipay.android.phone.inside.commonbiz.action;

import com.alipay.android.phone.inside.api.result.OperationResult;

import org.json.JSONObject;

/**
 * Runs one ActionEnum operation with the request model's fields as parameters.
 */
public interface SdkAction {
    String getActionName();

    OperationResult doAction(JSONObject params);
}
