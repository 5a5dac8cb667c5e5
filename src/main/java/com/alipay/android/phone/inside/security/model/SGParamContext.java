package com.alipay.android.phone.inside.security.model;

import com.alibaba.wireless.security.open.SecurityGuardParamContext;

import java.util.HashMap;
import java.util.Map;

/**
 * A signing request: the app key, the kind of signature and its parameters ("INPUT").
 */
public class SGParamContext {
    public String appKey;
    public int requestType;
    public Map<String, String> paramMap = new HashMap<String, String>();

    public SecurityGuardParamContext adapter() {
        SecurityGuardParamContext context = new SecurityGuardParamContext();
        context.appKey = appKey;
        context.requestType = requestType;
        context.paramMap.putAll(paramMap);
        return context;
    }
}
