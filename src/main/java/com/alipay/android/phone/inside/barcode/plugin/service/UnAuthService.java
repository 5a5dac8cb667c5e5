/*
 * Revokes barcode authorisation. It first runs the account uniformity service with reLogin false,
 * only tracing its outcome. It then calls BarcodePayRequest.unAuth and maps the response to
 * SUCCESS or FAILED.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.rpc.BarcodePayRequest;
import com.alipay.android.phone.inside.barcode.rpc.unauth.InsideSdkCloseResult;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;
import com.alipay.android.phone.inside.framework.service.ServiceExecutor;
import com.alipay.android.phone.inside.log.api.LoggerFactory;

import org.json.JSONObject;

public class UnAuthService extends AbstractInsideService<JSONObject, Bundle> {

    @Override
    public Bundle startForResult(JSONObject args) throws Exception {

        Bundle result = new Bundle();

        // The uniformity outcome is ignored, so it never prevents the revoke request.
        dealUniformity(args);

        //请求解除授权
        InsideSdkCloseResult res = BarcodePayRequest.unAuth();
        // A null response counts as FAILED, the same as success=false.
        if (res != null && res.success) {
            result.putString("resultCode", "SUCCESS");
        } else {
            result.putString("resultCode", "FAILED");
        }
        return result;
    }

    private void dealUniformity(JSONObject args) {
        try {
            // This writes into the caller's args, setting reLogin to false where GenCodeService
            // sets true.
            args.put("reLogin", false);
            Bundle bundle = (Bundle) ServiceExecutor.startServiceForResult("COMMONBIZ_SERVICE_ACCOUNTUNIFORMITY", args);
            LoggerFactory.getTraceLogger().print(GenCodeService.TAG, "UnAuthService::dealUniformity > " + bundle);
        } catch (Throwable e) {
            LoggerFactory.getTraceLogger().print(GenCodeService.TAG, e);
        }
    }
}
