/*
 * Collects the v2 face-request parameters as a JSON object string, built one key/value pair at a
 * time through addAuthParams and read back with getAuthParams, and pairs them with an operation
 * that names SMART_SELL_PAY_AUTH_V2_FACE_REQUEST and parses authResult into a PayAuthV2ResultCode.
 */
package com.alipay.android.phone.inside.api.model.smartsellv2;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.smartsellv2.PayAuthV2ResultCode;

import org.json.JSONObject;

public class PayAuthV2FaceRequestModel extends BaseModel<PayAuthV2ResultCode> {
    /**
     * JSON object text; null until addAuthParams first runs.
     */
    private String authParams;

    public void addAuthParams(String key, String value) {
        if (TextUtils.isEmpty(authParams)) {
            authParams = new JSONObject().toString();
        }
        // Each call parses, puts and re-serializes, so keys accumulate and a repeated key
        // overwrites the earlier value; an exception is only printed, and the text from before the
        // failed put stays in place.
        try {
            JSONObject obj = new JSONObject(authParams);
            obj.put(key, value);
            authParams = obj.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public String getAuthParams() {
        return authParams;
    }

    @Override
    public IBizOperation<PayAuthV2ResultCode> getOperaion() {
        return new IBizOperation<PayAuthV2ResultCode>() {

            @Override
            public PayAuthV2ResultCode parseResultCode(String resultStatus,
                                                       String authResult) {
                return PayAuthV2ResultCode.parse(authResult);
            }

            @Override
            public ActionEnum getAction() {
                return ActionEnum.SMART_SELL_PAY_AUTH_V2_FACE_REQUEST;
            }

        };
    }

}
