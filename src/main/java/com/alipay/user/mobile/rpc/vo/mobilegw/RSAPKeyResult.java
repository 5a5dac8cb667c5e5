package com.alipay.user.mobile.rpc.vo.mobilegw;

/**
 * The login server's RSA public key (X.509, Base64).
 */
public class RSAPKeyResult {
    public String rsaPK;
}
