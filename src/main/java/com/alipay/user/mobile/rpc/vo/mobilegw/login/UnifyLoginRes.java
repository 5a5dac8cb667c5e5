package com.alipay.user.mobile.rpc.vo.mobilegw.login;

/**
 * The answer to a unify login; code "1000" is success.
 */
public class UnifyLoginRes {
    public static final String CODE_SUCCESS = "1000";
    public String code;
    public String msg;
}
