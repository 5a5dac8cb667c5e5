package com.alipay.android.phone.inside.api.result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What an action returns: its code and, depending on the action, a result text (mostly JSON).
 */
public class OperationResult<T extends ResultCode> {
    private T code;
    private final String actionName;
    private String result;

    public OperationResult(T code, String actionName) {
        this.code = code;
        this.actionName = actionName;
    }

    public T getCode() {
        return code;
    }

    public void setCode(T code) {
        this.code = code;
    }

    public String getCodeMemo() {
        return code == null ? null : code.getMemo();
    }

    public String getActionName() {
        return actionName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("action", actionName);
            json.put("code", code == null ? null : code.getValue());
            json.put("memo", getCodeMemo());
            json.put("result", result);
        } catch (JSONException e) {
            // put only fails for non-finite numbers, which none of these are
        }
        return json.toString();
    }
}
