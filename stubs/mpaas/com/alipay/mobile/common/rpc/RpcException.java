/*
 * Stand-in for the mobile gateway RPC library (com.alipay.mobile.common.rpc, no registry serves
 * it): a failed gateway call, unchecked, with the gateway's (or HTTP) code and message.
 */
package com.alipay.mobile.common.rpc;

public class RpcException extends RuntimeException {
    /** The gateway could not be reached or its answer not read. */
    public static final int NETWORK_ERROR = 2;

    private final int code;
    private final String msg;

    public RpcException(int code, String msg) {
        super(code + ": " + msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
