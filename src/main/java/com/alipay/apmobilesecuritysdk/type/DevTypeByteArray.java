/*
 * Wraps a byte array with type tag 2, and its encoding is the array itself.
 */
package com.alipay.apmobilesecuritysdk.type;

public class DevTypeByteArray extends DevType<byte[]> {

    public final static int TAG_TYPE = 2;


    public DevTypeByteArray(byte[] value) {
        super(value, TAG_TYPE);
    }

    /**
     * 转换
     *
     * @return value byte[] 字节数据
     */
    public byte[] data() {
        // Returns the stored field directly, without copying it.
        return value;
    }
}
