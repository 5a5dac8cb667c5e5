/*
 * Holds the v2 preinit parameters as a JSON object string, grown by addAuthParams one pair at a
 * time and read with getAuthParams; its operation names SMART_SELL_PAY_AUTH_V2_PREINIT and parses
 * authResult into a PayAuthV2ResultCode.
 */
package com.alipay.android.phone.inside.api.model.smartsellv2;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.action.ActionEnum;
import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.model.IBizOperation;
import com.alipay.android.phone.inside.api.result.smartsellv2.PayAuthV2ResultCode;

import org.json.JSONObject;

public class PayAuthV2PreinitModel extends BaseModel<PayAuthV2ResultCode> {
    private String authParams;

    public void addAuthParams(String key, String value) {
        // A null or empty field becomes "{}", so the new JSONObject below has object text to
        // parse.
        if (TextUtils.isEmpty(authParams)) {
            authParams = new JSONObject().toString();
        }
        // Example: add("k","1") on a fresh model gives {"k":"1"}; a second add("k","2") replaces
        // the value rather than adding a key.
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
                return ActionEnum.SMART_SELL_PAY_AUTH_V2_PREINIT;
            }

        };
    }

}
