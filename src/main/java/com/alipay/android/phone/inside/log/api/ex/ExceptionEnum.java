package com.alipay.android.phone.inside.log.api.ex;

/**
 * Kind of an exception log entry.
 */
public enum ExceptionEnum {
    EXCEPTION
}
