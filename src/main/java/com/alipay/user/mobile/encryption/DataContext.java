package com.alipay.user.mobile.encryption;

/**
 * Extra key material for {@link UtilWX}, e.g. the host's app key.
 */
public class DataContext {
    public byte[] extData;
}
