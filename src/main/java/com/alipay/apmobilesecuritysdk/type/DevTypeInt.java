/*
 * Wraps an Integer with type tag 4 and encodes it as four bytes, least significant byte first.
 */
package com.alipay.apmobilesecuritysdk.type;

public class DevTypeInt extends DevType<Integer> {

    public final static int TAG_TYPE = 4;

    public DevTypeInt(Integer value) {
        super(value, TAG_TYPE);
    }

    /**
     * 转換
     *
     * @return value byte[] 字节数据
     */
    public byte[] data() {
        // Byte i holds bits 8i to 8i+7, so 0x12345678 gives 78 56 34 12; a null value fails when
        // it is unboxed.
        byte[] value = new byte[4];
        value[0] = (byte) ((this.value >> 0) & 0xFF);
        value[1] = (byte) ((this.value >> 8) & 0xFF);
        value[2] = (byte) ((this.value >> 16) & 0xFF);
        value[3] = (byte) ((this.value >> 24) & 0xFF);

        return value;
    }
}
