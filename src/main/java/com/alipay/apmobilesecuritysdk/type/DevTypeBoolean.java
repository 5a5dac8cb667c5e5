/*
 * Wraps a Boolean with type tag 1 and encodes it as a single byte.
 */
package com.alipay.apmobilesecuritysdk.type;

public class DevTypeBoolean extends DevType<Boolean> {

    public final static int TAG_TYPE = 1;

    public DevTypeBoolean(Boolean value) {
        super(value, TAG_TYPE);
    }

    /**
     * 转换
     *
     * @return value byte[] 字节数据
     */
    public byte[] data() {
        // True becomes 0x01 and false 0x00; a null value throws NullPointerException when it is
        // unboxed.
        byte[] value = new byte[1];
        if (this.value) {
            value[0] = (byte) 0x01;
        } else {
            value[0] = (byte) 0x00;
        }
        return value;
    }
}
