package com.alipay.security.mobile.module.commonutils;

public class CommonUtils {

    /**
     * True for a string with at least one non-whitespace character.
     */
    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }
}
