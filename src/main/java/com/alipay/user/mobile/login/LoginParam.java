package com.alipay.user.mobile.login;

import java.util.HashMap;
import java.util.Map;

/**
 * A unify login request: account and password, or a token with its validate type, plus extras.
 */
public class LoginParam {
    public String loginAccount;
    public String loginPassword;
    public String token;
    public String validateTpye;
    public Map<String, String> externParams = new HashMap<String, String>();

    public void addExternalParam(String key, String value) {
        externParams.put(key, value);
    }
}
