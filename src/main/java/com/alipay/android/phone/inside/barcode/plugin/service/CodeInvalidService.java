/*
 * Requests invalidation of a barcode through the mobile device facade, sending the user ids and
 * shake code, and reports the outcome as a Bundle with resultCode and an always-empty resultValue.
 * startForResult wraps codeInvalid so that any exception becomes INNER_ERROR instead of reaching
 * the caller. That includes an exception from the facade call and one raised by a null result.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.inside.barcode.rpc.BarcodeFacadeFactory;
import com.alipay.android.phone.inside.barcode.rpc.InvalidRpcRequestPB;
import com.alipay.android.phone.inside.barcode.rpc.InvalidRpcResultPB;
import com.alipay.android.phone.inside.barcode.rpc.MobileDeviceFacade;
import com.alipay.android.phone.inside.commonbiz.ids.RunningConfig;
import com.alipay.android.phone.inside.commonbiz.ids.StaticConfig;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public class CodeInvalidService extends AbstractInsideService<JSONObject, Bundle> {
    static final String CODE_SUCCESS = "SUCCESS";
    static final String CODE_FAILED = "FAILED";
    static final String CODE_PARAMS_ERROR = "PARAMS_ERROR";
    static final String CODE_INNER_ERROR = "INNER_ERROR";
    @Override
    public Bundle startForResult(JSONObject request) throws Exception {
        Bundle reuslt = new Bundle();
        try {
            reuslt = codeInvalid(request);
        } catch (Throwable throwable) {
            LoggerFactory.getExceptionLogger().addException("barcode", "CodeInvalidEx", throwable);
            reuslt = buildReuslt(CODE_INNER_ERROR, "");
        }
        return reuslt;
    }

    private Bundle codeInvalid(JSONObject request) throws Exception {
        String alipayUserId = request.optString("alipayUserId", "");
        String havanaId = request.optString("havanaId", "");
        String shakeCode = request.optString("shakeCode", "");

        // All three ids must be non-empty. Any empty or missing one yields PARAMS_ERROR, and the
        // logged message lists the values received.
        if (TextUtils.isEmpty(alipayUserId) || TextUtils.isEmpty(havanaId) || TextUtils.isEmpty(shakeCode)) {
            LoggerFactory.getExceptionLogger().addException("barcode", "CodeInvalidParamsError", alipayUserId + "," + havanaId + "," + shakeCode);
            return buildReuslt(CODE_PARAMS_ERROR, "");
        }

        // An empty tid ends with FAILED without making the facade call.
        String tid = RunningConfig.getTid(true);
        if (TextUtils.isEmpty(tid)) {
            LoggerFactory.getExceptionLogger().addException("barcode", "CodeInvalidTidEmpty", "tid:" + tid);
            return buildReuslt(CODE_FAILED, "");
        }

        // productId and productVersion come from static config, and codeType is fixed to
        // "bar_code" for every request.
        InvalidRpcRequestPB request1 = new InvalidRpcRequestPB();
        request1.tid = tid;
        request1.userId = alipayUserId;
        request1.havanaId = havanaId;
        request1.productId = StaticConfig.getProductID();
        request1.productVersion = StaticConfig.getProductVersion();
        request1.shakeCode = shakeCode;
        request1.codeType = "bar_code";

        MobileDeviceFacade mobileDeviceFacade = BarcodeFacadeFactory.getMobileDeviceFacade();
        InvalidRpcResultPB result = mobileDeviceFacade.codeInvalid(request1);

        // Only the success flag decides the outcome. On failure the returned code and message are
        // logged but not passed back, so the caller only sees FAILED.
        if (result.success) {
            return buildReuslt(CODE_SUCCESS, "");
        } else {
            LoggerFactory.getExceptionLogger().addException("barcode", "CodeInvalidFailed", result.resultCode + ", " + result.resultMsg);
            return buildReuslt(CODE_FAILED, "");
        }
    }

    /**
     * Builds the Bundle shape shared by all outcomes, so every path returns both keys.
     */
    private Bundle buildReuslt(String resultCode, String resultValue) {
        Bundle result = new Bundle();
        result.putString("resultCode", resultCode);
        result.putString("resultValue", resultValue);
        return result;
    }
}
