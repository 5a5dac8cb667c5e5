package com.alipay.apmobilesecuritysdk.type;

/**
 * A device-info value tagged with its type, encoded by {@link #data()}.
 */
public abstract class DevType<T> {
    protected final T value;
    protected final int type;

    protected DevType(T value, int type) {
        this.value = value;
        this.type = type;
    }

    public abstract byte[] data();
}
