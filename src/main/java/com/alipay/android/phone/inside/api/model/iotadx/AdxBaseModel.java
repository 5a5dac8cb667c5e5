/*
 * Shared base for the IOTADX models: it fixes their result type to IotAdxResultCode and keeps one
 * JSONObject of request parameters, which addParams fills entry by entry and putParams replaces as
 * a whole.
 */
package com.alipay.android.phone.inside.api.model.iotadx;

import com.alipay.android.phone.inside.api.model.BaseModel;
import com.alipay.android.phone.inside.api.result.iotadx.IotAdxResultCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>IOTADX模型基类。</p>
 */
public abstract class AdxBaseModel extends BaseModel<IotAdxResultCode> {

    private JSONObject mParams;

    /**
     * 添加参数。
     * @param key 参数键。
     * @param value 参数值。
     */
    public void addParams(String key, String value) {
        // Created lazily on the first addParams call, so mParams stays null until a parameter is
        // added or putParams sets it.
        if (mParams == null) {
            mParams = new JSONObject();
        }
        try {
            mParams.put(key, value);
        } catch (JSONException e) {
        }
    }

    /**
     * 放入参数。
     * @param args 参数。
     */
    public void putParams(JSONObject args) {
        // The passed object is stored by reference, dropping earlier addParams entries; later
        // addParams calls write into it, or into a fresh object if args was null.
        this.mParams = args;
    }
}
