/*
 * Asks a plugin service whether the user is a member, passing the raw JSON arguments through. The
 * returned "code" string maps to IS_MEMBER or NOT_MEMBER, and anything else maps to UNKNOWN.
 * "value" is passed back as the result. Failures are recorded under "iotads" in the exception
 * logger.
 */
package com.alipay.android.phone.inside.main.action;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.iotads.IotAdsQueryMemberCode;
import com.alipay.android.phone.inside.commonbiz.action.SdkAction;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public class IotAdsQueryMemberAction implements SdkAction {

    @Override
    public String getActionName() {
        return ActionEnum.IOT_ADS_QUERY_MEMBER.getActionName();
    }

    @Override
    public OperationResult doAction(JSONObject args) {
        OperationResult<IotAdsQueryMemberCode> operationResult = new OperationResult<IotAdsQueryMemberCode>(IotAdsQueryMemberCode.UNKNOWN, getActionName());
        try {
            Bundle response =  (Bundle) ServiceExecutor.startServiceForResult("IOT_ADS_PLUGIN_QUERY_MEMBER", args);
            // A null response throws NullPointerException here, which ends in UNKNOWN below.
            String code = response.getString("code");
            // TextUtils.equals accepts null, so a missing code falls through to UNKNOWN.
            if (TextUtils.equals(code, "IS_MEMBER")) {
                operationResult.setCode(IotAdsQueryMemberCode.IS_MEMBER);
            } else if (TextUtils.equals(code, "NOT_MEMBER")) {
                operationResult.setCode(IotAdsQueryMemberCode.NOT_MEMBER);
            } else {
                operationResult.setCode(IotAdsQueryMemberCode.UNKNOWN);
            }
            // Set even when the code is UNKNOWN; it is null if the key is absent.
            String value = response.getString("value");
            operationResult.setResult(value);
        } catch (Throwable e) {
            // Forces UNKNOWN even if a code was already set before the failure.
            operationResult.setCode(IotAdsQueryMemberCode.UNKNOWN);
            LoggerFactory.getExceptionLogger().addException("iotads", "Action|QueryMemberEx", e);
        }
        return operationResult;
    }
}
