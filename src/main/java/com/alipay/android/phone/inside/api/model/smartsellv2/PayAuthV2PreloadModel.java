/*
 * Gathers the v2 preload request parameters into a JSON object string through repeated
 * addAuthParams calls, and supplies an operation that names SMART_SELL_PAY_AUTH_V2_PRELOAD and
 * turns authResult into a PayAuthV2ResultCode.
 */
package com.alipay.android.phone.inside.api.model.smartsellv2;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.smartsellv2.PayAuthV2ResultCode;

import org.json.JSONObject;

public class PayAuthV2PreloadModel extends BaseModel<PayAuthV2ResultCode> {
    /**
     * Null until the first addAuthParams call; getAuthParams returns that null to callers that
     * never added a pair.
     */
    private String authParams;

    public void addAuthParams(String key, String value) {
        if (TextUtils.isEmpty(authParams)) {
            authParams = new JSONObject().toString();
        }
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
                return ActionEnum.SMART_SELL_PAY_AUTH_V2_PRELOAD;
            }

        };
    }

}
