/*
 * Answers a preload request with a Bundle whose only key, resultCode, is always SUCCESS; the JSON
 * arguments are never read.
 */
package com.alipay.android.phone.inside.barcode.plugin.service;

import android.os.Bundle;

import com.alipay.android.phone.inside.framework.service.AbstractInsideService;

import org.json.JSONObject;

public class PreLoadService extends AbstractInsideService<JSONObject, Bundle> {

    static final String CODE_SUCCESS = "SUCCESS";

    static final String KEY_RESULT_CODE = "resultCode";

    @Override
    public Bundle startForResult(JSONObject args) throws Exception {
        return buildResult(CODE_SUCCESS);
    }

    private Bundle buildResult(String status) {
        Bundle result = new Bundle();
        result.putString(KEY_RESULT_CODE, status);
        return result;
    }
}
