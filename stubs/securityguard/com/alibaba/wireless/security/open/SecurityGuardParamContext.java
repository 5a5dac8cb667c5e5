/*
 * Stand-in for the security guard SDK (com.alibaba.wireless.security.open): what to sign, for
 * which app key, and how (requestType).
 */
package com.alibaba.wireless.security.open;

import java.util.HashMap;
import java.util.Map;

public class SecurityGuardParamContext {
    public String appKey;
    public int requestType;
    public Map<String, String> paramMap = new HashMap<String, String>();
}
