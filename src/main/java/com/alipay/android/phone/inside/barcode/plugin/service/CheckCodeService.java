/*
 * Answers whether the current user's barcode is valid, returning a Bundle whose resultCode is
 * SUCCESS or UNAUTH.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.barcode.OtpManager;
import com.alipay.android.phone.inside.barcode.util.UserIdUtil;
import com.alipay.android.phone.inside.framework.service.AbstractInsideService;

import org.json.JSONObject;

public class CheckCodeService extends AbstractInsideService<JSONObject, Bundle> {
    static final String KEY_RESULT_CODE = "resultCode";
    static final String CODE_FAILED = "FAILED";
    static final String CODE_SUCCESS = "SUCCESS";
    static final String CODE_UNAUTH = "UNAUTH";

    @Override
    public Bundle startForResult(JSONObject params) throws Exception {
        // A request whose user does not match is answered UNAUTH before any barcode check runs.
        if (!UserIdUtil.matchAlipayUserId(params)) {
            return buildResult(CODE_UNAUTH);
        }

        boolean isCheckSucc = OtpManager.getInstance().checkBarcode();

        if (isCheckSucc) {
            return buildResult(CODE_SUCCESS);
        } else {
            return buildResult(CODE_UNAUTH);
        }
    }

    private Bundle buildResult(String resultCode) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RESULT_CODE, resultCode);
        return bundle;
    }
}
