/*
 * Wraps a String with type tag 6 and encodes it with getBytes.
 */
package com.alipay.apmobilesecuritysdk.type;

public class DevTypeString extends DevType<String> {

    public final static int TAG_TYPE = 6;

    public DevTypeString(String value) {
        super(value, TAG_TYPE);
    }

    /**
     * 转换
     *
     * @return value byte[] 字节数据
     */
    public byte[] data() {
        // getBytes() with no argument uses the platform default charset, so the bytes depend on
        // that setting.
        return this.value.getBytes();
    }
}
