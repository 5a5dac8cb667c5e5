/*
 * Stand-in for the mobile network SDK's security hook (com.alipay.mobile.common.netsdkextdependapi):
 * a signature and whether signing worked.
 */
package com.alipay.mobile.common.netsdkextdependapi.security;

public class SignResult {
    public String sign;
    private boolean success;

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
