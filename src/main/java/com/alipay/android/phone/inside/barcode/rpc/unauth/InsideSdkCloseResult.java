/*
 * Answer of the unauth call, carrying only a success flag.
 */
package com.alipay.android.phone.inside.barcode.rpc.unauth;

public class InsideSdkCloseResult {
    public boolean success;
}
