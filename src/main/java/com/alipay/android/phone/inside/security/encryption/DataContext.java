package com.alipay.android.phone.inside.security.encryption;

/**
 * Which provisioned key to use (index) and extra data for it.
 */
public class DataContext {
    public int index;
    public byte[] extData;

    public DataContext(int index, byte[] extData) {
        this.index = index;
        this.extData = extData;
    }
}
