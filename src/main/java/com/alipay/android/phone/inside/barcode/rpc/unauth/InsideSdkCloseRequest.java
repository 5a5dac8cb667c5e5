package com.alipay.android.phone.inside.barcode.rpc.unauth;

/**
 * Ends the terminal's authorisation for a scope.
 */
public class InsideSdkCloseRequest {
    public String scope;
    public String tid;
}
