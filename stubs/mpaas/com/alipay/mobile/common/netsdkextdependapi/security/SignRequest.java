/*
 * Stand-in for the mobile network SDK's security hook (com.alipay.mobile.common.netsdkextdependapi):
 * what to sign.
 */
package com.alipay.mobile.common.netsdkextdependapi.security;

public class SignRequest {
    public String content;
}
